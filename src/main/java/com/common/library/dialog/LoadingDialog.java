/*
 * A modal loading indicator whose constructor inflates the layout and looks up its views, so they
 * exist before any other method runs. showWithAnimation starts a lazily loaded animation only when
 * the dialog is not yet showing. dismissWithAnimation clears that animation before closing.
 */
package com.common.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.library.R;

public class LoadingDialog extends Dialog {

    //上下文实例
    public Context context;
    //动画
    public Animation loadingAnimation;
    //进度图
    public ImageView progressView;
    //说明文本
    public TextView tipView;

    public LoadingDialog(Context context) {
        super(context,R.style.alert_dialog);
        this.context = context;
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);//设置内容区域外不可取消
        initViews();
    }

    /**
     * 清除动画并隐藏loading
     */
    public void dismissWithAnimation() {
        if (progressView != null) {
            // Stops the image's animation before the dialog goes away.
            progressView.clearAnimation();
        }
        super.dismiss();
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        progressView = findViewById(R.id.img_view_progress);
        tipView = findViewById(R.id.tipTextView);

    }

    /**
     * 懒加载获取loading动画
     */
    public final Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            // Loaded once from resources, then reused on every later show.
            loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        }
        return loadingAnimation;
    }

    /**
     * 设置并显示文字提示
     */
    public void setTipText(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 带动画显示loading
     */
    public void showWithAnimation() {
        // When the dialog is already showing, the animation is not restarted, but super.show still
        // runs on every call.
        if(!isShowing()){
            if (progressView !=null) {
                progressView.startAnimation(getLoadingAnimation());
            }
        }

        super.show();
    }
}
