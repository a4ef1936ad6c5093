/*
 * Sets up process-wide state for the app. A static block registers the default header and footer
 * factories that SmartRefreshLayout falls back on, and it runs before any App object exists.
 * onCreate then publishes the running Application through instance and hands it to AppHelp.init.
 */
package com.ixrevel.wanyexing;

import android.app.Application;
import android.content.Context;

import com.ixrevel.wanyexing.cons.AppHelp;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public class App extends Application {

    public static App instance;

    public static App getInstance() {
        return instance;
    }

    static {//设置全局的默认头部布局
        // Runs when the class is first loaded, ahead of onCreate, so the factories are in place
        // before any refresh layout can ask for them.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局的默认底部布局
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before AppHelp.init so that code reached from init can already call
        // getInstance; before onCreate runs, getInstance returns null.
        instance = this;
        AppHelp.getInstance().init(instance);
    }
}
