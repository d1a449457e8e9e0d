package com.telvoto.triviaapp.network

import com.telvoto.triviaapp.model.Questions
import retrofit2.http.GET
import retrofit2.http.Query

interface QuestionApi {
    // A null value is left out of the query.
    @GET("api.php")
    suspend fun getQuestions(
        @Query("amount") amount: String?,
        @Query("category") category: String?,
        @Query("difficulty") difficulty: String?,
        @Query("type") type: String?
    ): Questions
}
