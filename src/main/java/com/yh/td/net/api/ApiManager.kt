/*
 * Lazily builds one app-wide ApiService through NetEngine with NetConfigImp on first access.
 */
package com.yh.td.net.api

import android.app.Application
import com.yh.td.net.ApiService
import com.yh.td.net.config.NetConfigImp
import netcore.NetEngine
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object ApiManager:KoinComponent {
    /**
     * Read only after startKoin, because get<Application>() needs Koin running.
     */
    val instanceApiService by lazy {
        NetEngine.createApiService(ApiService::class.java, NetConfigImp(get<Application>()))
    }


}
