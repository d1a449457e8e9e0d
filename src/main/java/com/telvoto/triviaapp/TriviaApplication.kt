/*
 * Sets up the app's dependencies with Koin when the process starts. The module holds one
 * Retrofit-built QuestionApi that uses Gson to parse JSON, and lets QuestionViewModel be created
 * with that API passed to its constructor.
 */
package com.telvoto.triviaapp

import android.app.Application
import com.telvoto.triviaapp.network.QuestionApi
import com.telvoto.triviaapp.screens.QuestionViewModel
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The trivia API's base address: the system property trivia.api.url, by default the public API.
val appModule = module {
    // A Koin single builds one API instance on first use and shares it with every view model
    // created afterwards.
    single<QuestionApi> {
        Retrofit.Builder()
            .baseUrl(System.getProperty("trivia.api.url", "https://opentdb.com/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QuestionApi::class.java)
    }
    viewModelOf(::QuestionViewModel)
}

class TriviaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin { modules(appModule) }
    }
}
