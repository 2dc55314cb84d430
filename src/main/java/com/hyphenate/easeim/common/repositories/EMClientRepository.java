/*
 * Wraps the chat SDK's asynchronous login and logout in LiveData: each call creates its own
 * MutableLiveData, returns it at once, and lets the callback post success or the SDK's error code
 * and text when the SDK finishes.
 */
package com.hyphenate.easeim.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.common.net.Resource;

/**
 * 聊天账号的登录与退出，结果以 LiveData 返回
 */
public class EMClientRepository {

    public LiveData<Resource<Boolean>> loginToServer(String userName, String pwd, boolean isTokenFlag) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // The returned LiveData holds no value until the SDK reports back, so an observer sees
        // nothing before then.
        EMClient.getInstance().login(userName, pwd, callBack(result));
        return result;
    }

    public LiveData<Resource<Boolean>> logout(boolean unbindDeviceToken) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        EMClient.getInstance().logout(unbindDeviceToken, callBack(result));
        return result;
    }

    private EMCallBack callBack(MutableLiveData<Resource<Boolean>> result) {
        return new EMCallBack() {
            @Override
            public void onSuccess() {
                // postValue can be called from any thread and delivers the value on the main
                // thread.
                result.postValue(Resource.success(true));
            }

            @Override
            public void onError(int code, String error) {
                result.postValue(Resource.error(code, error));
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
    }
}
