package com.taltavel.androidnativeclient.networking

import com.taltavel.androidnativeclient.action.model.ActionModel
import com.taltavel.androidnativeclient.action.model.ActivityApiModelUpload
import com.taltavel.androidnativeclient.action.model.ActivityListApiOuterModel
import com.taltavel.androidnativeclient.action.model.TodoOnlineListingApiWrapper
import com.taltavel.androidnativeclient.commonlist.model.InspectionDetailApiModel
import com.taltavel.androidnativeclient.createTemplate.model.CategoryApiModel
import com.taltavel.androidnativeclient.createTemplate.model.TemplateListApiOuterModel
import com.taltavel.androidnativeclient.createTemplate.model.TemplateOuterModel
import com.taltavel.androidnativeclient.model.ChecklistApiModel
import com.taltavel.androidnativeclient.model.LoginRequestBody
import com.taltavel.androidnativeclient.model.LoginResponse
import com.taltavel.androidnativeclient.model.SignupRequestBody
import com.taltavel.androidnativeclient.notifications.model.TokenBody
import com.taltavel.androidnativeclient.organization.model.OrganizationApiModel
import com.taltavel.androidnativeclient.profile.model.ProfileApiModel
import com.taltavel.androidnativeclient.reportbug.usecases.ReportBug
import com.taltavel.androidnativeclient.syncronization.model.ActionApiResponse
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiModel
import com.taltavel.androidnativeclient.syncronization.model.InspectionApiResponse
import com.taltavel.androidnativeclient.todo.ActionFromTodoApiModelV2
import com.taltavel.androidnativeclient.todo.InspectionFromTodoApiModel
import com.taltavel.androidnativeclient.todo.TodoApiModel
import com.taltavel.androidnativeclient.user.model.ProfileAPIModelV2
import com.taltavel.androidnativeclient.user.model.UserApiModel
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * interface for accessing the web api(s) of TaltaVel
 */
interface TaltaVelApiService {
    //------------------------------------------------------
    // login/register APIs
    //------------------------------------------------------
    @POST("v2/auth/login")
    suspend fun login(@Body body: LoginRequestBody): LoginResponse

    /**
     * Returns the same LoginResponse type as login, so code that handles a login result can handle
     * a registration result the same way.
     */
    @POST("v2/auth/register")
    suspend fun signup(@Body body: SignupRequestBody): LoginResponse

    /**
     * Reads the current user, while updateProfile below POSTs to this same path.
     */
    @GET("v1/authenticate/me")
    suspend fun userDetails(): UserApiModel

    /**
     * Shares its path with userDetails but sends a ProfileApiModel body and receives the resulting
     * UserApiModel.
     */
    @POST("v1/authenticate/me")
    suspend fun updateProfile(@Body profileApi: ProfileApiModel): UserApiModel

    /**
     * Takes no parameters, so the organization data comes back in one call with no paging.
     */
    @GET("v1/organization")
    suspend fun listOrganization(): OrganizationApiModel

    /**
     * Uses the v2 profile path, which is separate from the v1 authenticate/me user endpoint above.
     */
    @GET("v2/profile")
    suspend fun profile(): ProfileAPIModelV2


    //------------------------------------------------------
    // NEW TODO APIs
    //------------------------------------------------------
    @GET("v2/todos")
    suspend fun listAllActionsTodos(
        @Query("page") pageNumber: Long,
        @Query("search") query: String? = null,
        @Query("type") type: String? = "0",
        @Query("sort") sort: String? = "-createdAt",
        @Query("status") status: String? = null,
        @Query("overdue") overdue: Long? = null,
        @Query("site") site: String? = null,
        @Query("updatedAtStart") updatedAtStart: Long? = null,
        @Query("updatedAtEnd") updatedAtEnd: Long? = null,
        @Query("assignee") assignee: String? = null,
        @Query("user") user: String? = null
    ): TodoOnlineListingApiWrapper

    @GET("v2/todos")
    suspend fun listStartedTodos(
        @Query("page") pageNumber: Long,
        @Query("status") status: Int = 10,
        @Query("search") query: String? = null,
        @Query("sort") dueAt: String? = "-dueAt"
    ): TodoOnlineListingApiWrapper

    /**
     * Sends status 0 and type "10" by default, sorted by "dueAt" without the leading minus used
     * elsewhere. Overdue, site and assignee are null by default and are only added to the query
     * when a caller supplies them.
     */
    @GET("v2/todos")
    suspend fun listOpenTodosOfTypeInspection(
        @Query("page") pageNumber: Long,
        @Query("status") status: Int = 0,
        @Query("search") query: String? = null,
        @Query("type") type: String? = "10",
        @Query("sort") dueAt: String? = "dueAt",
        @Query("overdue") overdue: Long? = null,
        @Query("site") site: String? = null,
        @Query("assignee") assignee: String? = null
    ): TodoOnlineListingApiWrapper

    /**
     * Lists done todos; by default the statuses 20 and 30 are requested.
     * The result is additionally filtered by the query parameters for search, type, site, update time and user.
     */
    @GET("v2/todos")
    suspend fun listDoneTodosOfTypeInspection(
        @Query("page") pageNumber: Long,
        @Query("status") status: String? = "20,30",
        @Query("sort") doneAt: String? = "-doneAt",
        @Query("type") type: String? = "10",
        @Query("search") query: String? = null,
        @Query("site") site: String? = null,
        @Query("updatedAtStart") updatedAtStart: Long? = null,
        @Query("updatedAtEnd") updatedAtEnd: Long? = null,
        @Query("user") user: String? = null
    ): TodoOnlineListingApiWrapper

    /**
     * Reads a single issue by id from the same v2/issues resource that postAction creates and
     * updateAction modifies.
     */
    @GET("v2/issues/{id}")
    suspend fun getAction(@Path("id") id: Long): ActionFromTodoApiModelV2

    //------------------------------------------------------
    // OLD TODO APIs
    //------------------------------------------------------
    @GET("v1/todos")
    suspend fun listTodos(): List<TodoApiModel>

    @GET("v1/todos/{id}")
    suspend fun todoById(@Path("id") id: Long): TodoApiModel

    //------------------------------------------------------
    // INSPECTION APIs
    //------------------------------------------------------
    @GET("v1/inspections/{id}")
    suspend fun getInspection(@Path("id") id: Long): InspectionDetailApiModel

    @GET("v1/inspections")
    suspend fun listInspections(
       @Query("page") pageNumber: Int
    ): List<InspectionFromTodoApiModel>

    /**
     * Adds four fixed name/value headers to the request, together with a queuedId header whose
     * value comes from the caller's argument.
     */
    @Headers("CONNECT_TIMEOUT:10000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000", "LISTEN_PROGRESS:TRUE")
    @POST("v1/inspections")
    suspend fun postInspections(
        @Body body: InspectionApiModel,
        @Header("queuedId") queuedId: Long
    ):InspectionApiResponse

    /**
     * Replaces the inspection with the given id and returns the same InspectionApiResponse type as
     * postInspections.
     */
    @PUT("v1/inspections/{id}")
    suspend fun putInspections(@Path("id") id:Long, @Body body: InspectionApiModel):
            InspectionApiResponse

    //------------------------------------------------------
    // CHECKLIST APIS
    //------------------------------------------------------
    @GET("v1/checklists/{id}")
    suspend fun checklistById(@Path("id") id: Long): ChecklistApiModel

    /**
     * Returns the whole checklist list in one response, because it takes no page or filter
     * parameters.
     */
    @GET("v1/checklists")
    suspend fun checklists(): List<ChecklistApiModel>

    //------------------------------------------------------
    // ACTIONS APIS
    //------------------------------------------------------
    @POST("v2/issues")
    suspend fun postAction(@Body body: ActionModel): ActionApiResponse

    /**
     * Because it returns Response<Unit>, an error status does not throw, so the caller must check
     * the response to detect a failed update.
     */
    @PUT("v2/issues/{id}")
    suspend fun updateAction(@Path("id") id:Long, @Body body: ActionModel): Response<Unit>

    //------------------------------------------------------
    // ACTIVITIES APIs
    //------------------------------------------------------
    @GET("v2/issues/{id}/activities")
    suspend fun listActivitiesPerIssue(
        @Path("id") id: Long,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int = 15
    ): ActivityListApiOuterModel

    /**
     * Declares no return value, so Retrofit discards the reply body and throws if the status is
     * not successful.
     */
    @POST("v2/issues/{issueId}/comments")
    suspend fun postComment(
        @Path("issueId") issueId: Long,
        @Body body: ActivityApiModelUpload
    )

    //------------------------------------------------------
    // TEMPLATES API
    //------------------------------------------------------
    @GET("v2/templates")
    suspend fun listTemplates(
        @Query("search") searchQuery: String = "",
        @Query("category") category: String = "",
        @Query("page") page: Int,
        @Query("perPage") perPage: Int = 50,
    ): TemplateListApiOuterModel

    /**
     * Fetches one template by id, wrapped in TemplateOuterModel rather than the listing model
     * returned by listTemplates.
     */
    @GET("v2/templates/{id}")
    suspend fun templateById(
        @Path("id") id: Long,
    ): TemplateOuterModel

    /**
     * Deletes through the v2/checklists path, not v2/templates, and returns Response<Unit>, so
     * errors surface through the status rather than an exception.
     */
    @DELETE("v2/checklists/{id}")
    suspend fun deleteTemplate(
       @Path("id") id: Long
    ): Response<Unit>

    /**
     * Sends one multipart part named "checklist", whose content type comes from the RequestBody
     * the caller builds. The reply is read as a map from string keys to Long values.
     */
    @Multipart
    @POST("nova-api/checklists")
    suspend fun saveTemplate(
        @Part("checklist") requestBody: RequestBody
    ): Map<String, Long>

    /**
     * Takes no parameters and returns the categories in one CategoryApiModel.
     */
    @GET("v2/template-categories")
    suspend fun listCategories(): CategoryApiModel

    //------------------------------------------------------
    // bugReport APIs
    //------------------------------------------------------
    @POST("v2/profile/bug-reports")
    suspend fun reportBug(@Body body: ReportBug.ReportBugBody)

    //------------------------------------------------------
    // Token APIs
    //------------------------------------------------------
    @POST("v2/profile/push-register")
    suspend fun registerToken(@Body body: TokenBody)

    /**
     * Mirrors registerToken, taking the same TokenBody type. It also returns nothing, so a failure
     * only shows up as a thrown exception.
     */
    @POST("v2/profile/push-unregister")
    suspend fun unregisterToken(@Body body: TokenBody)
}
