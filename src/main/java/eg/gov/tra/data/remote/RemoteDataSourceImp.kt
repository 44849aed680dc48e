/*
 * Adapts RemoteApi to the RemoteDataSource interface by forwarding calls one-to-one. Each override
 * passes its arguments, unchanged and in the same order, to the matching RemoteApi method and
 * returns the Retrofit Response it gets back without inspecting it. The class holds no state
 * beyond the injected remoteApi, so calls are independent and this layer adds no call order,
 * caching, retries or error mapping. Exceptions thrown by remoteApi, such as network failures,
 * reach the caller unchanged. HTTP status, a null body on non-2xx responses and the BaseResponse
 * envelope must all be checked above this layer.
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

/**
 * remoteApi is the only dependency and is never reassigned. Nothing here adds headers, base URLs
 * or conversion, so all request shaping comes from the supplied RemoteApi instance.
 */
class RemoteDataSourceImp(private val remoteApi: RemoteApi) : RemoteDataSource {
    /**
     * provider and firebaseToken are both Strings passed positionally beside the request body.
     * Swapping them here would still compile and would send each value in the other's slot.
     */
    override suspend fun login(
        provider: String,
        firebaseToken: String,
        request: LoginRequest
    ): Response<BaseResponse<LoginResponse>> {
        return remoteApi.login(provider, firebaseToken, request)
    }

    /**
     * The payload type allows a null Token, so a successful HTTP response may still carry no
     * token. Callers need to check both Response.body() and the Token inside it.
     */
    override suspend fun silentLogin(token: String): Response<BaseResponse<Token?>> {
        return remoteApi.silentLogin(token)
    }

    /**
     * Uses the same provider, firebaseToken and body argument order as login, with the same risk
     * of silently swapping the two String values.
     */
    override suspend fun refreshFCMToken(
        provider: String,
        firebaseToken: String,
        request: RefreshFCMRequest
    ): Response<BaseResponse<RefreshFCMResponse>> {
        return remoteApi.refreshFCMToken(provider, firebaseToken, request)
    }

    override suspend fun registration(
        request: RegistrationRequest
    ): Response<BaseResponse<RegistrationResult>> {
        return remoteApi.registration(request)
    }

    /**
     * The phone number is forwarded exactly as given, with no trimming or format check here. The
     * result type is shared with cancelWalletRequest.
     */
    override suspend fun requestPin(number: String): Response<BaseResponse<GenericSmsTimeResult>> {
        return remoteApi.requestPin(number)
    }

    override suspend fun verifyPin(request: CodeVerificationRequest): Response<BaseResponse<CodeVerificationResult>> {
        return remoteApi.verifyPin(request)
    }

    /**
     * Returns CodeVerificationResult, the same payload type as verifyPin, even though it takes a
     * different request type.
     */
    override suspend fun changePassword(request: ChangePasswordRequest): Response<BaseResponse<CodeVerificationResult>> {
        return remoteApi.changePassword(request)
    }

    /**
     * The payload is declared nullable, so a successful call may carry no
     * ChangePasswordVerifyPinResponse.
     */
    override suspend fun changePasswordVerifyPin(request: ChangePasswordVerifyPinRequest): Response<BaseResponse<ChangePasswordVerifyPinResponse?>> {
        return remoteApi.changePasswordVerifyPin(request)
    }

    override suspend fun editProfile(request: EditProfileRequest): Response<BaseResponse<EditProfileResponse>> {
        return remoteApi.editProfile(request)
    }

    /**
     * isValidNationalId, getComplaintsCounts and getComplaintsDetails all accept
     * ValidNationalIdRequest. The same request object can be reused across the three, and they
     * differ only in endpoint and response type.
     */
    override suspend fun isValidNationalId(request: ValidNationalIdRequest): Response<BaseResponse<ValidNationalIdResponse>> {
        return remoteApi.isValidNationalId(request)
    }

    override suspend fun getComplaintsCounts(request: ValidNationalIdRequest): Response<BaseResponse<ComplaintsCountsResponse>> {
        return remoteApi.getComplaintsCounts(request)
    }

    override suspend fun getComplaintsDetails(request: ValidNationalIdRequest): Response<BaseResponse<ComplaintsDetailsResponse>> {
        return remoteApi.getComplaintsDetails(request)
    }

    /**
     * This and the next five lookup methods take no arguments and all return LookupsResponse. Only
     * the RemoteApi method called tells their results apart, so mixing up two of these delegations
     * would still compile.
     */
    override suspend fun getComplaintTypes(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getComplaintTypes()
    }

    override suspend fun getFixedOperatorsLookups(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getFixedOperatorsLookups()
    }

    override suspend fun getInternetOperatorsLookups(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getInternetOperatorsLookups()
    }

    override suspend fun getNetworkOperatorsLookups(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getNetworkOperatorsLookups()
    }

    override suspend fun getWarrantyStatusLookups(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getWarrantyStatusLookups()
    }

    override suspend fun getDeviceOperatorsLookups(): Response<BaseResponse<LookupsResponse>> {
        return remoteApi.getDeviceOperatorsLookups()
    }

    /**
     * Unlike the six methods above, this lookup has its own MobileDeviceLookups payload type.
     */
    override suspend fun getMobileDeviceLookups(): Response<BaseResponse<MobileDeviceLookups>> {
        return remoteApi.getMobileDeviceLookups()
    }


    /**
     * Each of the four submit methods takes its own request type but shares the
     * SubmitComplaintResponse payload.
     */
    override suspend fun submitAdslComplaints(request: ADSLRequest): Response<BaseResponse<SubmitComplaintResponse>> {
        return remoteApi.submitAdslComplaints(request)
    }

    override suspend fun submitLandlineComplaints(request: LandlineRequest): Response<BaseResponse<SubmitComplaintResponse>> {
        return remoteApi.submitLandlineComplaints(request)
    }

    override suspend fun submitMobileComplaints(request: MobileComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>> {
        return remoteApi.submitMobileComplaints(request)
    }

    override suspend fun submitDeviceComplaints(request: DeviceComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>> {
        return remoteApi.submitDeviceComplaints(request)
    }

    override suspend fun imeiCheck(request: ImeiCheckRequest): Response<BaseResponse<ImeiCheckResponse>> {
        return remoteApi.imeiCheck(request)
    }

    override suspend fun queryMNP(): Response<BaseResponse<MNPResponse>> {
        return remoteApi.queryMNP()
    }

    override suspend fun queryTariffServices(): Response<BaseResponse<TariffService>> {
        return remoteApi.queryTariffServices()
    }

    override suspend fun queryMyTariffPackages(request: QueryMyTariffRequest): Response<BaseResponse<QueryMyTariffResponse>> {
        return remoteApi.queryMyTariffPackages(request)
    }

    /**
     * queryMyNumbers and queryMyNumbersOTP take the same QueryMyNumbersRequest, while
     * queryMyNumbersWithOTP takes a separate verify request. Nothing in this class links the OTP
     * call to the later verified query.
     */
    override suspend fun queryMyNumbers(request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersResponse>> {
        return remoteApi.queryMyNumbers(request)
    }

    override suspend fun queryMyNumbersOTP(request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersOTPResponse>> {
        return remoteApi.queryMyNumbersOTP(request)
    }

    override suspend fun queryMyNumbersWithOTP(request: QueryMyNumbersVerifyRequest): Response<BaseResponse<QueryMyNumbersResponse>> {
        return remoteApi.queryMyNumbersWithOTP(request)
    }

    /**
     * lat and lng stay Strings and are not parsed or reformatted. A caller's "30.0444" reaches
     * remoteApi exactly as "30.0444", so number formatting is the caller's concern.
     */
    override suspend fun posByLocation(
        operator: String,
        lat: String,
        lng: String
    ): Response<BaseResponse<PosResponse>> {
        return remoteApi.posByLocation(operator, lat, lng)
    }

    /**
     * govId and secId are Ints forwarded as-is, with no range or existence check here.
     */
    override suspend fun posByArea(
        operator: String,
        govId: Int,
        secId: Int
    ): Response<BaseResponse<PosResponse>> {
        return remoteApi.posByArea(operator, govId, secId)
    }

    /**
     * The capitalized name is fixed by the RemoteDataSource interface. It delegates to the
     * lower-case branchesByLocation on RemoteApi.
     */
    override suspend fun BranchesByLocation(
        lat: String,
        lng: String
    ): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.branchesByLocation(lat, lng)
    }

    /**
     * The interface method is spelled telecome; it calls remoteApi.telecomInstitutesByLocation, so
     * searches for one spelling will miss the other.
     */
    override suspend fun telecomeInstitutesByLocation(
        lat: String,
        lng: String
    ): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.telecomInstitutesByLocation(lat, lng)
    }

    /**
     * ewasteByLocation, BranchesByLocation and telecomeInstitutesByLocation all return
     * BranchesGovResponse. Each of them differs only in the endpoint it calls.
     */
    override suspend fun ewasteByLocation(
        lat: String,
        lng: String
    ): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.ewasteByLocation(lat, lng)
    }

    /**
     * Takes only a governorate id, unlike posByArea, which also needs a section id.
     */
    override suspend fun eWasteByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.eWasteByArea(govId)
    }

    override suspend fun BranchesByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.branchesByArea(govId)
    }

    override suspend fun telecomeInstitutesByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>> {
        return remoteApi.telecomInstitutesByArea(govId)
    }

    /**
     * getGovernments and getSections share the GovernmentResponse payload type. getSections
     * forwards its id unchanged.
     */
    override suspend fun getGovernments(): Response<BaseResponse<GovernmentResponse>> {
        return remoteApi.getGovernments()
    }

    override suspend fun getSections(id: Int): Response<BaseResponse<GovernmentResponse>> {
        return remoteApi.getSections(id)
    }

    /**
     * Reuses QueryMyNumbersRequest as its body, the same type sent by queryMyNumbers and
     * queryMyNumbersOTP.
     */
    override suspend fun queryMyWallet(request: QueryMyNumbersRequest): Response<BaseResponse<MyWalletResponse>> {
        return remoteApi.queryMyWallet(request)
    }

    /**
     * Returns GenericSmsTimeResult, the same payload type as requestPin.
     */
    override suspend fun cancelWalletRequest(request: CancelWalletRequest): Response<BaseResponse<GenericSmsTimeResult>> {
        return remoteApi.cancelWalletRequest(request)
    }

    /**
     * The payload is typed Any, so no response shape is enforced at compile time for the
     * confirmation step.
     */
    override suspend fun cancelWalletConfirm(request: CancelWalletConfirmRequest): Response<BaseResponse<Any>> {
        return remoteApi.cancelWalletConfirm(request)
    }

    /**
     * pageName is forwarded verbatim. An empty or unknown name is not rejected here, and its
     * handling is left to remoteApi and the server.
     */
    override suspend fun getDynamicContent(pageName: String): Response<BaseResponse<DynamicContentResponse>> {
        return remoteApi.getDynamicContent(pageName)
    }

    /**
     * Takes no arguments, so which account is deleted is not chosen in this method and depends on
     * how remoteApi builds the request.
     */
    override suspend fun deleteAccount(): Response<BaseResponse<DeleteResponse>> {
        return remoteApi.deleteAccount()
    }

}
