/*
 * Holds app-wide state in one lazily created instance. init stores the Context and sets up ComMain
 * with the debug flag from Cons. token, userInfo and isAgreed read and write SPUtils under fixed
 * keys on every access, while priceRangeList, cache and areaList live only in memory and are lost
 * when the process ends. init must run before context is read, because a lateinit property throws
 * if it is read before it is assigned.
 */
package com.ixrevel.wanyexing.cons

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.common.library.ComMain
import com.common.library.sp.SPUtils
import com.ixrevel.wanyexing.bean.CityBean
import com.ixrevel.wanyexing.bean.PriceRangeBean
import com.ixrevel.wanyexing.bean.ProvinceEntity
import com.ixrevel.wanyexing.bean.UserInfoBean

//应用全局单例类
class AppHelp private constructor() {

    companion object {

        /**
         * Set only inside getInstance and never cleared, so every caller shares one object.
         */
        private var instance: AppHelp? = null

        //获取全局单例，不存在时先创建
        @JvmStatic
        @Synchronized
        fun getInstance(): AppHelp {
            // @Synchronized makes the null check and the creation one step, so two threads cannot
            // each create an instance.
            if (instance == null) {
                instance = AppHelp()
            }
            return instance!!
        }
    }

    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val usernameKey = "login_username"
    private val passwordKey = "login_userPassword"
    private val userInfoKey = "user_info"
    private val tokenKey = "user_token"
    private val agreedKey = "first_open"

    /**
     * Holds whatever Context init was given; nothing here switches it to the application context.
     */
    lateinit var context: Context


    fun init(context: Context) {
        //临时变量上下文保存，以免需要用到时为空
        this.context = context
        //项目全局初始化
        ComMain.setDebug(Cons.isDebug())//是否是日志模式
        ComMain.getInstance().init(context)
    }

    var token: String?
        get() {
            return SPUtils.getString(tokenKey)
        }
        set(value) {
            // Assigning null deletes the stored key instead of writing an empty value, so a later
            // read returns whatever SPUtils gives for a missing key.
            if (value != null)
                SPUtils.putString(tokenKey, value)
            else SPUtils.remove(tokenKey)
        }

    var userInfo: UserInfoBean?
        get() {
            return SPUtils.getObject(userInfoKey, UserInfoBean::class.java)
        }
        set(value) {
            if (value != null)
                SPUtils.putObject(userInfoKey, value)
            else SPUtils.remove(userInfoKey)
        }

    var isAgreed: Boolean //是否已同意隐私政策
        get() {
            return SPUtils.getBoolean(agreedKey)
        }
        set(value) {
            SPUtils.putBoolean(agreedKey, value)
        }


    var priceRangeList: List<PriceRangeBean>? = null
    /**
     * City lists keyed by an Int, filled by callers; nothing here bounds or expires it.
     */
    val cache = HashMap<Int, List<CityBean>>()
    var areaList: List<ProvinceEntity>? = null

}
