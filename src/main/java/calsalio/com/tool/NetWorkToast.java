/*
 * Maps a request failure to a Chinese toast by its exception type, checked in order and falling
 * back to a general message.
 */
package calsalio.com.tool;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import calsalio.com.util.ToastUtil;
import retrofit2.HttpException;

/**
 * Tells the user of a failed request by its kind of error.
 */
public class NetWorkToast {

    public void setNetWorkErr(Context context, Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            ToastUtil.show(context, "连接超时");
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            ToastUtil.show(context, "服务器连接异常");
        } else if (throwable instanceof HttpException) {
            // Retrofit's HttpException means a response arrived but with an error status.
            ToastUtil.show(context, "连接异常");
        } else {
            // Anything else, such as a parse failure, shows "network request failed".
            ToastUtil.show(context, "网络请求失败");
        }
    }
}
