/*
 * Declares the Retrofit HTTP endpoints the app calls, grouped by service path prefix: user
 * management, operator tariffs, number query, national ID validation, IMEI check, wallets, porting
 * history, complaints, dynamic content and store locator. Every method is a suspend function
 * returning Response<BaseResponse<T>>, so a non-2xx status comes back as a Response for the caller
 * to inspect rather than as an exception, while transport failures still throw. Paths are relative
 * and resolve against the base URL of the Retrofit instance that builds this interface. Several
 * paths come in pairs: a first call starts an action and a second, under a verification or confirm
 * path, completes it.
 */
package eg.gov.tra.data.remote

import eg.gov.tra.data.model.ADSLRequest
import eg.gov.tra.data.model.BaseResponse
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.model.CancelWalletConfirmRequest
import eg.gov.tra.data.model.CancelWalletRequest
import eg.gov.tra.data.model.ChangePasswordRequest
import eg.gov.tra.data.model.ChangePasswordVerifyPinRequest
import eg.gov.tra.data.model.ChangePasswordVerifyPinResponse
import eg.gov.tra.data.model.CodeVerificationRequest
import eg.gov.tra.data.model.CodeVerificationResult
import eg.gov.tra.data.model.ComplaintsCountsResponse
import eg.gov.tra.data.model.ComplaintsDetailsResponse
import eg.gov.tra.data.model.DeleteResponse
import eg.gov.tra.data.model.DeviceComplaintRequest
import eg.gov.tra.data.model.DynamicContentResponse
import eg.gov.tra.data.model.EditProfileRequest
import eg.gov.tra.data.model.EditProfileResponse
import eg.gov.tra.data.model.GenericSmsTimeResult
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.model.ImeiCheckRequest
import eg.gov.tra.data.model.ImeiCheckResponse
import eg.gov.tra.data.model.LandlineRequest
import eg.gov.tra.data.model.LoginRequest
import eg.gov.tra.data.model.LoginResponse
import eg.gov.tra.data.model.LookupsResponse
import eg.gov.tra.data.model.MNPResponse
import eg.gov.tra.data.model.MobileComplaintRequest
import eg.gov.tra.data.model.MobileDeviceLookups
import eg.gov.tra.data.model.MyWalletResponse
import eg.gov.tra.data.model.PosResponse
import eg.gov.tra.data.model.QueryMyNumbersOTPResponse
import eg.gov.tra.data.model.QueryMyNumbersRequest
import eg.gov.tra.data.model.QueryMyNumbersResponse
import eg.gov.tra.data.model.QueryMyNumbersVerifyRequest
import eg.gov.tra.data.model.QueryMyTariffRequest
import eg.gov.tra.data.model.QueryMyTariffResponse
import eg.gov.tra.data.model.RefreshFCMRequest
import eg.gov.tra.data.model.RefreshFCMResponse
import eg.gov.tra.data.model.RegistrationRequest
import eg.gov.tra.data.model.RegistrationResult
import eg.gov.tra.data.model.SubmitComplaintResponse
import eg.gov.tra.data.model.TariffService
import eg.gov.tra.data.model.Token
import eg.gov.tra.data.model.ValidNationalIdRequest
import eg.gov.tra.data.model.ValidNationalIdResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create implements this interface at runtime from the annotations alone, so changing a
 * path, HTTP verb or parameter annotation changes the request sent.
 */
interface RemoteApi {
    /**
     * First step of sign-up; the follow-up is verifyPin, whose path extends this one with
     * /verification.
     */
    @POST("usermanagement/api/v1/user/registration")
    suspend fun registration(@Body registrationRequest: RegistrationRequest): Response<BaseResponse<RegistrationResult>>

    @POST("usermanagement/api/v1/user/registration/verification")
    suspend fun verifyPin(@Body codeVerificationRequest: CodeVerificationRequest): Response<BaseResponse<CodeVerificationResult>>

    /**
     * The number is substituted into the {number} path segment and URL-encoded by Retrofit; this
     * GET opens the reset flow that continues with changePasswordVerifyPin and changePassword
     * under the same reset/password prefix.
     */
    @GET("usermanagement/api/v1/user/reset/password/{number}")
    suspend fun requestPin(@Path("number") number: String): Response<BaseResponse<GenericSmsTimeResult>>

    /**
     * Sent as a PUT, not a POST, and it has the same CodeVerificationResult payload type as
     * verifyPin.
     */
    @PUT("usermanagement/api/v1/user/reset/password/confirmation")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<BaseResponse<CodeVerificationResult>>

    /**
     * Both values go out as HTTP headers, not in the JSON body. Because provider is declared first
     * with a default, a Kotlin caller omits it by naming the rest, e.g. login(firebaseToken = t,
     * loginRequest = r), which sends token_provider_type: FIREBASE.
     */
    @POST("usermanagement/api/v1/auth/user/login")
    suspend fun login(
        @Header("token_provider_type") provider: String = "FIREBASE",
        @Header("future_firebase_token") firebaseToken: String,
        @Body loginRequest: LoginRequest
    ): Response<BaseResponse<LoginResponse>>

    /**
     * The payload type is nullable, so a successful envelope may carry no data and callers must
     * null-check it before reading.
     */
    @POST("usermanagement/api/v1/user/reset/password/verification")
    suspend fun changePasswordVerifyPin(@Body changePasswordVerifyPinRequest: ChangePasswordVerifyPinRequest): Response<BaseResponse<ChangePasswordVerifyPinResponse?>>

    /**
     * Uses the same two headers and the same FIREBASE default as login, but is sent as a PUT to
     * user/token.
     */
    @PUT("usermanagement/api/v1/user/token")
    suspend fun refreshFCMToken(
        @Header("token_provider_type") provider: String = "FIREBASE",
        @Header("future_firebase_token") firebaseToken: String,
        @Body refreshFCMRequest: RefreshFCMRequest
    ): Response<BaseResponse<RefreshFCMResponse>>

    @PUT("usermanagement/api/v1/user/edit")
    suspend fun editProfile(@Body editProfileRequest: EditProfileRequest): Response<BaseResponse<EditProfileResponse>>

    /**
     * Takes no body or parameters, so nothing in this declaration names which account is deleted.
     */
    @DELETE("usermanagement/api/v1/user")
    suspend fun deleteAccount(): Response<BaseResponse<DeleteResponse>>

    // Servie Catalog
    @GET("operatorstariff/api/v1/services")
    suspend fun queryTariffServices(): Response<BaseResponse<TariffService>>

    /**
     * Posts a QueryMyTariffRequest to services/query, while queryTariffServices above is a
     * parameterless GET on the same services path.
     */
    @POST("operatorstariff/api/v1/services/query")
    suspend fun queryMyTariffPackages(@Body request: QueryMyTariffRequest): Response<BaseResponse<QueryMyTariffResponse>>

    // Query My Number
    @POST("querynumber/api/v1/LineNumbers")
    suspend fun queryMyNumbers(@Body request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersResponse>>

    /**
     * Takes the same QueryMyNumbersRequest as the v1 queryMyNumbers but uses the v2 request path
     * and returns QueryMyNumbersOTPResponse. The v2 verify call below then returns the same
     * QueryMyNumbersResponse as v1.
     */
    @POST("querynumber/api/v2/request/LineNumbers")
    suspend fun queryMyNumbersOTP(@Body request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersOTPResponse>>

    @POST("querynumber/api/v2/verify/LineNumbers")
    suspend fun queryMyNumbersWithOTP(@Body request: QueryMyNumbersVerifyRequest): Response<BaseResponse<QueryMyNumbersResponse>>

    /**
     * Sends the refresh token as the refresh_token header on a GET. The Token payload is nullable,
     * so a response may carry no token and callers must handle that.
     */
    @GET("usermanagement/api/v1/auth/token/refresh")
    suspend fun silentLogin(@Header("refresh_token") token: String): Response<BaseResponse<Token?>>


    /**
     * ValidNationalIdRequest is also the body for getComplaintsCounts and getComplaintsDetails.
     */
    @POST("nationalidverification/api/v1/national/id/validation")
    suspend fun isValidNationalId(@Body nationalIdValidationRequest: ValidNationalIdRequest): Response<BaseResponse<ValidNationalIdResponse>>

    // ceirintegration api/v1/ceir/imeiCheck
    @POST("ceirintegration/api/v1/ceir/imeiCheck")
    suspend fun imeiCheck(@Body imeiCheckRequest: ImeiCheckRequest): Response<BaseResponse<ImeiCheckResponse>>

    //MyWallet
    @POST("mywallets/api/v1/inquiry/")
    suspend fun queryMyWallet(@Body queryMyWalletRequest: QueryMyNumbersRequest): Response<BaseResponse<MyWalletResponse>>

    /**
     * Returns GenericSmsTimeResult, the same payload type as requestPin; cancelWalletConfirm on
     * the confirm path completes the flow.
     */
    @POST("mywallets/api/v1/cancel/request")
    suspend fun cancelWalletRequest(@Body cancelWalletRequest: CancelWalletRequest): Response<BaseResponse<GenericSmsTimeResult>>

    /**
     * The payload is typed Any, so callers get no typed fields and must inspect whatever object
     * the converter produces.
     */
    @POST("mywallets/api/v1/cancel/confirm")
    suspend fun cancelWalletConfirm(@Body cancelWalletConfirmRequest: CancelWalletConfirmRequest): Response<BaseResponse<Any>>


    //Query MNP
    @GET("npcintegration/api/v1/npc/PortingRequestHistory")
    suspend fun queryMNP(): Response<BaseResponse<MNPResponse>>


    //Complaints
    @GET("complainmanagement/api/v1/complaint/mobile/device/lookup")
    suspend fun getMobileDeviceLookups(): Response<BaseResponse<MobileDeviceLookups>>

    /**
     * This GET and the five lookup GETs below take no parameters and all return LookupsResponse,
     * so the type system cannot tell them apart and only the path decides which list comes back.
     */
    @GET("complainmanagement/api/v1/complaint/type")
    suspend fun getComplaintTypes(): Response<BaseResponse<LookupsResponse>>

    @GET("complainmanagement/api/v1/complaint/mobile/network/operator")
    suspend fun getNetworkOperatorsLookups(): Response<BaseResponse<LookupsResponse>>

    @GET("complainmanagement/api/v1/complaint/warranty/status")
    suspend fun getWarrantyStatusLookups(): Response<BaseResponse<LookupsResponse>>

    @GET("complainmanagement/api/v1/complaint/mobile/device/operator")
    suspend fun getDeviceOperatorsLookups(): Response<BaseResponse<LookupsResponse>>

    @GET("complainmanagement/api/v1/complaint/internet/operator")
    suspend fun getInternetOperatorsLookups(): Response<BaseResponse<LookupsResponse>>

    @GET("complainmanagement/api/v1/complaint/internet/fixed/operator")
    suspend fun getFixedOperatorsLookups(): Response<BaseResponse<LookupsResponse>>


    /**
     * The count and detail queries are POSTs carrying a ValidNationalIdRequest body rather than
     * GETs, so the ID travels in the body, not in the URL.
     */
    @POST("complainmanagement/api/v1/complaint/count")
    suspend fun getComplaintsCounts(@Body validNationalIdRequest: ValidNationalIdRequest): Response<BaseResponse<ComplaintsCountsResponse>>

    @POST("complainmanagement/api/v1/complaint/detail")
    suspend fun getComplaintsDetails(@Body validNationalIdRequest: ValidNationalIdRequest): Response<BaseResponse<ComplaintsDetailsResponse>>


    /**
     * Each complaint category has its own request type and path, but all four submit calls return
     * SubmitComplaintResponse.
     */
    @POST("complainmanagement/api/v1/complaint/mobile/networks/incident")
    suspend fun submitMobileComplaints(@Body mobileComplaintRequest: MobileComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>>

    @POST("complainmanagement/api/v1/complaint/mobile/devices/incident")
    suspend fun submitDeviceComplaints(@Body deviceComplaintRequest: DeviceComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>>

    /**
     * Landline posts to internet/fixed/incident and ADSL to internet/incident, so the two paths
     * differ by a single segment.
     */
    @POST("complainmanagement/api/v1/complaint/internet/fixed/incident")
    suspend fun submitLandlineComplaints(@Body landlineRequest: LandlineRequest): Response<BaseResponse<SubmitComplaintResponse>>

    @POST("complainmanagement/api/v1/complaint/internet/incident")
    suspend fun submitAdslComplaints(@Body adslRequest: ADSLRequest): Response<BaseResponse<SubmitComplaintResponse>>

    //dynamic content
    @GET("dynamiccontent/api/v1/dynamic/view/content")
    suspend fun getDynamicContent(@Query("pageName") pageId: String): Response<BaseResponse<DynamicContentResponse>>

    /**
     * getGovernments and getSections both return GovernmentResponse; getSections adds the selected
     * id as the govId query parameter.
     */
    @GET("storelocator/api/v1/governments")
    suspend fun getGovernments(): Response<BaseResponse<GovernmentResponse>>

    @GET("storelocator/api/v1/governments/sections")
    suspend fun getSections(@Query("govId") id: Int): Response<BaseResponse<GovernmentResponse>>

    /**
     * The coordinates are Strings, so Retrofit appends them exactly as given and the caller
     * controls precision and format, e.g. lat "12.5" becomes latitude=12.5.
     */
    @GET("storelocator/api/v1/ntra/location/query")
    suspend fun branchesByLocation(@Query("latitude") lat: String, @Query("longitude") lng: String): Response<BaseResponse<BranchesGovResponse>>

    /**
     * The three ByArea store queries take only an Int govId, appended through toString (7 becomes
     * govId=7), while their ByLocation counterparts take latitude and longitude.
     */
    @GET("storelocator/api/v1/ntra/governments/query")
    suspend fun branchesByArea(@Query("govId") govId: Int): Response<BaseResponse<BranchesGovResponse>>

    @GET("storelocator/api/v1/e_waste_disposal/location/query")
    suspend fun ewasteByLocation(@Query("latitude") lat: String, @Query("longitude") lng: String): Response<BaseResponse<BranchesGovResponse>>

    @GET("storelocator/api/v1/e_waste_disposal/governments/query")
    suspend fun eWasteByArea(@Query("govId") govId: Int): Response<BaseResponse<BranchesGovResponse>>

    @GET("storelocator/api/v1/accredited_telecom_institutes/location/query")
    suspend fun telecomInstitutesByLocation(@Query("latitude") lat: String, @Query("longitude") lng: String): Response<BaseResponse<BranchesGovResponse>>

    @GET("storelocator/api/v1/accredited_telecom_institutes/governments/query")
    suspend fun telecomInstitutesByArea(@Query("govId") govId: Int): Response<BaseResponse<BranchesGovResponse>>

    /**
     * Adds an operator query parameter to the latitude and longitude pair, and returns PosResponse
     * instead of BranchesGovResponse.
     */
    @GET("storelocator/api/v1/operator/location/query")
    suspend fun posByLocation(@Query("operator") operator: String, @Query("latitude") lat: String, @Query("longitude") lng: String): Response<BaseResponse<PosResponse>>

    /**
     * Unlike the other ByArea calls, this one also needs secId, and its path includes the
     * governments/sections level that getSections uses.
     */
    @GET("storelocator/api/v1/operator/governments/sections/query")
    suspend fun posByArea(@Query("operator") operator: String, @Query("govId") govId: Int, @Query("secId") secId: Int): Response<BaseResponse<PosResponse>>


}
