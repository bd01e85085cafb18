/*
 * Receives the ad SDK config response, stores an SDK status in AppSettings and starts the SDKs
 * through MyApplication.initSdks when the result has a non-blank sdk_4. A failed or null-result
 * response and any stream error store status 2. A blank sdk_4 stores 0.
 */
package com.dalranor.gender.root.utils.init

import aam.ecn.settings.AppSettings
import app.common.util.StringUtils

import com.dalranor.gender.data.entry.adenter.AdSysConfEntry
import com.dalranor.gender.root.init.MyApplication
import com.edam.floor.httpCommon.BaseInitResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AdAppIdConfObserver(private val enabled: Boolean): SingleObserver<BaseInitResponse<AdSysConfEntry>>{
    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(conf: BaseInitResponse<AdSysConfEntry>) {
        if(conf.isOk && conf.result != null){
            if(!StringUtils.blankChecker.isBlank(conf.result?.sdk_4)){
                val result1 = conf.result
                if(result1 != null){
                    // When enabled is false, SDKs start only if the stored status is not already
                    // 1, so a repeat response leaves running SDKs alone. initSdks is then passed
                    // true either way.
                    if(enabled){
                        AppSettings.setSdkStatus(1)
                        MyApplication.initSdks(enabled, result1.sdk_1, result1.sdk_2, result1.sdk_4)
                    }else{
                        if(AppSettings.getSdkStatus() == 1){
                        }else{
                            AppSettings.setSdkStatus(1)
                            MyApplication.initSdks(true, result1.sdk_1, result1.sdk_2, result1.sdk_4)
                        }
                    }
                }
            }else{
                AppSettings.setSdkStatus(0)
            }
        }else{
            AppSettings.setSdkStatus(2)
        }
    }

    override fun onError(e: Throwable) {
        AppSettings.setSdkStatus(2)
    }

}
