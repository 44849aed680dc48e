/*
 * Puts the remote calls behind an interface with the same operations as RemoteApi but without
 * Retrofit annotations, so callers depend on this contract rather than on Retrofit's generated
 * client. The return types are the same Response<BaseResponse<T>> wrappers, so callers still read
 * the HTTP status and the envelope themselves. The parameters are plain values with no mapping to
 * headers, paths or query strings; that mapping is declared only in RemoteApi.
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
 * Every RemoteApi method has a counterpart here with the same parameter types and return type.
 * Four store-locator names differ in spelling or capitalisation: BranchesByLocation,
 * BranchesByArea, telecomeInstitutesByLocation and telecomeInstitutesByArea.
 */
interface RemoteDataSource {
    suspend fun registration(registrationRequest: RegistrationRequest): Response<BaseResponse<RegistrationResult>>
    suspend fun verifyPin(codeVerificationRequest: CodeVerificationRequest): Response<BaseResponse<CodeVerificationResult>>
    suspend fun requestPin(number: String): Response<BaseResponse<GenericSmsTimeResult>>
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Response<BaseResponse<CodeVerificationResult>>
    /**
     * Unlike RemoteApi.login, provider has no default here, so each caller of this interface must
     * pass a value such as FIREBASE itself.
     */
    suspend fun login(
        provider: String,
        firebaseToken: String,
        loginRequest: LoginRequest
    ): Response<BaseResponse<LoginResponse>>

    /**
     * Keeps the nullable payload type from RemoteApi, so callers must still handle a null data
     * field.
     */
    suspend fun changePasswordVerifyPin(changePasswordVerifyPinRequest: ChangePasswordVerifyPinRequest): Response<BaseResponse<ChangePasswordVerifyPinResponse?>>
    /**
     * Needs the same explicit provider as login, since no FIREBASE default applies at this level.
     */
    suspend fun refreshFCMToken(
        provider: String,
        firebaseToken: String,
        refreshFCMRequest: RefreshFCMRequest
    ): Response<BaseResponse<RefreshFCMResponse>>

    suspend fun editProfile(editProfileRequest: EditProfileRequest): Response<BaseResponse<EditProfileResponse>>
    suspend fun deleteAccount(): Response<BaseResponse<DeleteResponse>>

    //Service Catalog
    suspend fun queryTariffServices(): Response<BaseResponse<TariffService>>
    suspend fun queryMyTariffPackages(request: QueryMyTariffRequest): Response<BaseResponse<QueryMyTariffResponse>>

    //Query My Number
    suspend fun queryMyNumbers(request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersResponse>>
    /**
     * The OTP number query is split into two calls: this one takes the plain request, and
     * queryMyNumbersWithOTP takes the verify request.
     */
    suspend fun queryMyNumbersOTP(request: QueryMyNumbersRequest): Response<BaseResponse<QueryMyNumbersOTPResponse>>
    suspend fun queryMyNumbersWithOTP(request: QueryMyNumbersVerifyRequest): Response<BaseResponse<QueryMyNumbersResponse>>

    /**
     * token matches the value that RemoteApi.silentLogin sends as the refresh_token header, and
     * the result keeps Token nullable.
     */
    suspend fun silentLogin(token: String): Response<BaseResponse<Token?>>


    suspend fun isValidNationalId(nationalIdValidationRequest: ValidNationalIdRequest): Response<BaseResponse<ValidNationalIdResponse>>

    //ceirintegration

    suspend fun imeiCheck(imeiCheckRequest: ImeiCheckRequest): Response<BaseResponse<ImeiCheckResponse>>

    //MyWallet
    suspend fun queryMyWallet(queryMyWalletRequest: QueryMyNumbersRequest): Response<BaseResponse<MyWalletResponse>>

    suspend fun cancelWalletRequest(cancelWalletRequest: CancelWalletRequest): Response<BaseResponse<GenericSmsTimeResult>>

    /**
     * BaseResponse<Any> leaves the confirmation payload untyped for callers.
     */
    suspend fun cancelWalletConfirm(cancelWalletConfirmRequest: CancelWalletConfirmRequest): Response<BaseResponse<Any>>

    //Query MNP
    suspend fun queryMNP(): Response<BaseResponse<MNPResponse>>

    //Complaints
    suspend fun getMobileDeviceLookups(): Response<BaseResponse<MobileDeviceLookups>>
    /**
     * The six lookups that return LookupsResponse are interchangeable by type, so callers must
     * choose the method by its meaning, not by its signature.
     */
    suspend fun getComplaintTypes(): Response<BaseResponse<LookupsResponse>>
    suspend fun getNetworkOperatorsLookups(): Response<BaseResponse<LookupsResponse>>
    suspend fun getWarrantyStatusLookups(): Response<BaseResponse<LookupsResponse>>
    suspend fun getDeviceOperatorsLookups(): Response<BaseResponse<LookupsResponse>>
    suspend fun getInternetOperatorsLookups(): Response<BaseResponse<LookupsResponse>>
    suspend fun getFixedOperatorsLookups(): Response<BaseResponse<LookupsResponse>>

    /**
     * Both complaint queries take the same ValidNationalIdRequest that isValidNationalId uses.
     */
    suspend fun getComplaintsCounts(validNationalIdRequest: ValidNationalIdRequest): Response<BaseResponse<ComplaintsCountsResponse>>
    suspend fun getComplaintsDetails(validNationalIdRequest: ValidNationalIdRequest): Response<BaseResponse<ComplaintsDetailsResponse>>

    //Submit Complaints
    suspend fun submitMobileComplaints(request: MobileComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>>
    suspend fun submitDeviceComplaints(request: DeviceComplaintRequest): Response<BaseResponse<SubmitComplaintResponse>>
    suspend fun submitLandlineComplaints(request: LandlineRequest): Response<BaseResponse<SubmitComplaintResponse>>
    suspend fun submitAdslComplaints(request: ADSLRequest): Response<BaseResponse<SubmitComplaintResponse>>

    //dynamic content
    suspend fun getDynamicContent(pageName: String): Response<BaseResponse<DynamicContentResponse>>

    //Map
    suspend fun getGovernments(): Response<BaseResponse<GovernmentResponse>>

    /**
     * id is the value that RemoteApi sends as the govId query parameter; the ByArea methods below
     * name the same kind of value govId.
     */
    suspend fun getSections(id: Int): Response<BaseResponse<GovernmentResponse>>

    /**
     * These have the same parameters and return type as RemoteApi.branchesByLocation and
     * branchesByArea. lat and lng stay Strings, so formatting them is the caller's job.
     */
    suspend fun BranchesByLocation(lat: String, lng: String): Response<BaseResponse<BranchesGovResponse>>
    suspend fun BranchesByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>>

    suspend fun ewasteByLocation(lat: String, lng: String): Response<BaseResponse<BranchesGovResponse>>
    suspend fun eWasteByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>>

    /**
     * These have the same signatures as RemoteApi's telecomInstitutesByLocation and
     * telecomInstitutesByArea.
     */
    suspend fun telecomeInstitutesByLocation(lat: String, lng: String): Response<BaseResponse<BranchesGovResponse>>
    suspend fun telecomeInstitutesByArea(govId: Int): Response<BaseResponse<BranchesGovResponse>>

    /**
     * posByLocation takes operator before the coordinates, and posByArea takes operator, govId and
     * secId in that order. Swapping the two Int ids still compiles without any error.
     */
    suspend fun posByLocation(operator: String, lat: String, lng: String): Response<BaseResponse<PosResponse>>
    suspend fun posByArea(operator: String, govId: Int, secId: Int): Response<BaseResponse<PosResponse>>

}
