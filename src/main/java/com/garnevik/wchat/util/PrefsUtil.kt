/*
 * Keeps app preferences in one shared default MMKV store under the string constants declared here.
 * Each public method first passes the key through CipherHelper via encrypt2, then uses either the
 * private typed getters or put(key, obj), which picks the MMKV setter that matches the value's
 * runtime type. String values are also encrypted when written and decrypted with decrypt2 when
 * read. Boolean, Int and Long values are stored unchanged under the encrypted key.
 */
package com.garnevik.wchat.util

import android.content.Context
import com.blankj.utilcode.util.PathUtils
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object PrefsUtil {

    var MASK_SAMPLE: String = "mask_sample"
    const val NEW_VERSION_TAG = "NEW_VERSION_TAG"
    const val USER_TOKEN = "USER_TOKEN"
    const val USER_REFRESH_TOKEN = "refreshToken"
    const val HIDE_MONEY = "HIDE_MONEY"
    const val IS_FIRST_INSTALL = "IS_FIRST_INSTALL"
    const val AGREE_YCXY = "AGREE_YCXY"
    const val GUIDE_NIUNIU_ACTIVITY = "GUIDE_NIUNIU_ACTIVITY" // 牛牛引导
    const val GUIDE_NIUNIU_MEFRAGMENT = "GUIDE_NIUNIU_MEFRAGMENT" // 牛牛引导(个人中心)
    const val USER_PHONR_NUM = "USER_PHONR_NUM" // 用户手机号
    const val SP_MY_CITY_NAME = "myCityName"
    const val SP_MY_CGS_CITY_NAME = "myCgsCityName"
    const val SP_MY_CITY_ID = "myCityID"
    const val SP_IS_AGREE_AGREEMENT = "isAgreeAgreement"
    const val SP_IS_LOGIN = "logout"
    const val USER_INFO = "user_info"
    const val COMMITTEEID_INFO_FOR_SEARCH_YC_SHOP = "COMMITTEEID_INFO_FOR_SEARCH_YC_SHOP"
    const val APP_DATA = "app_data"

    // 身份证服务
    const val USER_CARD_NAME = "USER_CARD_NAME" // 身份证名称
    const val USER_CARD_ID = "USER_CARD_ID" // 身份证号

    //定位授权
    const val LOCATION_FLAG = "locationFlag"

    //分享码
    const val SHARE_CODE = "SHARE_CODE"

    const val FLEI_BUSID = "FLEI_BUSID"

    /**
     * This is lazy so that MMKV.defaultMMKV runs on first use, which comes after the init block
     * below has already called MMKV.initialize.
     */
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * This points MMKV storage at the app's internal files directory, and it runs once, the first
     * time PrefsUtil is accessed.
     */
    init {
        MMKV.initialize(PathUtils.getInternalAppFilesPath())
    }


    private fun getLongValue(key: String, defValue: Long = 0): Long {
        return kv.getLong(key, defValue)
    }


    private fun getIntValue(key: String, defValue: Int = 0): Int {
        return kv.getInt(key, defValue)
    }


    private fun getBooleanValue(key: String, defValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defValue)
    }


    private fun getFloatValue(key: String, defValue: Float = 0f): Float {
        return kv.getFloat(key, defValue)
    }

    /**
     * With the null default, a missing key returns null, and the string readers use that to tell
     * that nothing is stored.
     */
    private fun getStringValue(key: String, defValue: String? = null): String? {
        return kv.getString(key, defValue)
    }

    private fun encrypt2(context: Context?, text: String?): String {
        return CipherHelper.getInstance(context).encrypt(text)
    }

    private fun decrypt2(context: Context?, value: String): String {
        return CipherHelper.getInstance(context).decrypt(value)
    }

    @JvmStatic
    fun clear(context: Context?) {
        kv.clear()
    }

    @JvmStatic
    fun clean(context: Context?, fileName: String?) {
        kv.clear()
    }

    @JvmStatic
    fun remove(context: Context?, key: String?) {
        // An entry is only matched if encrypting the key here gives the same string that write or
        // put used when it stored the entry.
        kv.remove(encrypt2(context, key))
    }

    @JvmStatic
    fun write(context: Context?, key: String?, value: String?) {
        put(encrypt2(context, key), encrypt2(context, value))
    }

    @JvmStatic
    fun write(context: Context?, key: String?, value: Boolean) {
        // Only the key is encrypted, so readBoolean returns the stored value directly without
        // calling decrypt2.
        put(encrypt2(context, key), value)
    }

    @JvmStatic
    fun write(context: Context?, key: String?, value: Int) {
        put(encrypt2(context, key), value)
    }

    @JvmStatic
    fun write(context: Context?, key: String?, value: Long) {
        put(encrypt2(context, key), value)
    }

    @JvmStatic
    fun get(context: Context?, key: String?, defValue: String?): String? {
        // decrypt2 runs only when something is stored under the key, and otherwise defValue is
        // returned unchanged. For example, get(ctx, USER_TOKEN, null) returns null when no token
        // has been written.
        return getStringValue(encrypt2(context, key))?.let {
            decrypt2(
                context, it
            )
        } ?: defValue
    }

    @JvmStatic
    fun readBoolean(context: Context?, key: String?): Boolean {
        // A key that was never written reads as false, the default in getBooleanValue.
        return getBooleanValue(encrypt2(context, key))
    }

    @JvmStatic
    fun readInt(context: Context?, key: String?): Int {
        // A key that was never written reads as 0.
        return getIntValue(encrypt2(context, key))
    }

    @JvmStatic
    fun readLong(context: Context?, key: String?): Long {
        return getLongValue(encrypt2(context, key))
    }

    @JvmStatic
    fun readString(context: Context?, key: String?): String? {
        // This returns null when nothing is stored, unlike the overload that takes a default.
        val value: String? = getStringValue(encrypt2(context, key))
        return value?.let { decrypt2(context, it) }
    }

    @JvmStatic
    fun readBoolean(context: Context?, key: String?, defValue: Boolean): Boolean {
        return getBooleanValue(encrypt2(context, key), defValue)
    }

    @JvmStatic
    fun readInt(context: Context?, key: String?, defValue: Int): Int {
        return getIntValue(encrypt2(context, key), defValue)
    }

    @JvmStatic
    fun readLong(context: Context?, key: String?, defValue: Long): Long {
        return getLongValue(encrypt2(context, key), defValue)
    }

    @JvmStatic
    fun readString(context: Context?, key: String?, defValue: String): String {
        val value: String? = getStringValue(encrypt2(context, key))
        // The stored text is decrypted only when it is present, and otherwise the given default is
        // returned.
        return value?.let { decrypt2(context, it) } ?: defValue
    }

    @JvmStatic
    fun put(context: Context?, key: String?, value: String?) {
        put(encrypt2(context, key), encrypt2(context, value))
    }

    @JvmStatic
    fun put(context: Context?, keyAndValueMap: HashMap<String, String>) {
        for (key in keyAndValueMap.keys) {
            // Each pair is encrypted and stored on its own, so if one pair fails, the pairs
            // already written stay in the store.
            put(encrypt2(context, key), encrypt2(context, keyAndValueMap[key]))
        }
    }

    @JvmStatic
    fun put(context: Context?, bean: Any?) {
        try {
            val objectFields = (bean ?: return).javaClass.declaredFields
            for (field in objectFields) {
                val fieldName = field.name
                if ("CREATOR" != fieldName && field.type == String::class.java) {
                    field.isAccessible = true
                    put(encrypt2(context, fieldName), encrypt2(context, field[bean] as String?))
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * This stores the key exactly as given with no encryption, while the read methods look up the
     * encrypted form of a key instead. A null value, or a type not listed here such as Double,
     * matches no branch, and nothing is written.
     */
    fun put(key: String, obj: Any?) {
        when (obj) {
            is Float -> {
                kv.putFloat(key, obj)
            }
            is Boolean -> {
                kv.putBoolean(key, obj)
            }
            is Int -> {
                kv.putInt(key, obj)
            }
            is Long -> {
                kv.putLong(key, obj)
            }
            is String -> {
                kv.putString(key, obj)
            }
        }
    }
}
