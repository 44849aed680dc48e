/*
 * Gives the view models their data from three sources: secure preferences for the national id,
 * asset JSON files for the menus, and RemoteDataSource for every server call. Menu reads run on
 * the IO dispatcher and are parsed by Gson into a fresh ArrayList<Service> on each call, with no
 * caching. Every remote method passes a Retrofit call to call(), which unwraps the BaseResponse
 * envelope into APIResult. For a failure without an envelope, call() falls back on
 * readErrorEnvelope() and then on the HTTP status.
 */
package eg.gov.tra.data

import com.google.gson.Gson
import com.google.gson.JsonParseException
import eg.gov.tra.data.local.pref.SecurePrefDataSource
import eg.gov.tra.data.local.raw.RawDataSource
import eg.gov.tra.data.model.BaseResponse
import eg.gov.tra.data.model.BranchesGovResponse
import eg.gov.tra.data.model.ChangePasswordRequest
import eg.gov.tra.data.model.CodeVerificationResult
import eg.gov.tra.data.model.ComplaintsDetailsResponse
import eg.gov.tra.data.model.DynamicContentResponse
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.data.model.ImeiCheckRequest
import eg.gov.tra.data.model.ImeiCheckResponse
import eg.gov.tra.data.model.PosResponse
import eg.gov.tra.data.model.RegistrationRequest
import eg.gov.tra.data.model.RegistrationResult
import eg.gov.tra.data.model.Service
import eg.gov.tra.data.model.ValidNationalIdRequest
import eg.gov.tra.data.remote.APIError
import eg.gov.tra.data.remote.APIResult
import eg.gov.tra.data.remote.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The view models' single source: remote calls come back as [APIResult] (a transport failure is
 * thrown as FailureException by the client), menus are read from the service-list assets.
 */
class Repository(
    private val remoteDataSource: RemoteDataSource,
    private val securePrefDataSource: SecurePrefDataSource,
    private val rawDataSource: RawDataSource,
    private val gson: Gson = Gson()
) {

    /**
     * A computed getter, so it reads the stored value on each access and sees any change made
     * after the repository was created.
     */
    val nationalId: String?
        get() = securePrefDataSource.nationalId

    // Menus

    suspend fun getAboutNtraServices(): ArrayList<Service> = readServices("about_ntra_services.json")

    suspend fun getAboutOperatorsServices(): ArrayList<Service> = readServices("about_operators_services.json")

    suspend fun getComplainServices(): ArrayList<Service> = readServices("complain_services.json")

    suspend fun getReportingServices(): ArrayList<Service> = readServices("reporting_services.json")

    suspend fun getEventAndNewsServices(): ArrayList<Service> = readServices("event_news_services.json")

    suspend fun getEventConferneceServices(): ArrayList<Service> = readServices("event_conference_services.json")

    suspend fun getImportantInformationServices(): ArrayList<Service> =
        readServices("important_information_services.json")

    suspend fun getTelecomeMarketServices(): ArrayList<Service> = readServices("telecom_market_services.json")

    suspend fun getInvestmentServices(): ArrayList<Service> = readServices("investment_services.json")

    suspend fun getInstutiteServices(): ArrayList<Service> = readServices("institute_services.json")

    suspend fun getUserServices(): ArrayList<Service> = readServices("user_services.json")

    suspend fun getDisabilitiesServices(): ArrayList<Service> = readServices("disabilities_services.json")

    // Remote

    suspend fun getDynamicContent(pageName: String): APIResult<DynamicContentResponse> =
        call { remoteDataSource.getDynamicContent(pageName) }

    /**
     * Sections come back in the same GovernmentResponse shape as the governorates, one Value per
     * section.
     */
    suspend fun getGovernments(): APIResult<GovernmentResponse> = call { remoteDataSource.getGovernments() }

    suspend fun getSections(id: Int): APIResult<GovernmentResponse> = call { remoteDataSource.getSections(id) }

    suspend fun BranchesByLocation(lat: String, lng: String): APIResult<BranchesGovResponse> =
        call { remoteDataSource.BranchesByLocation(lat, lng) }

    /**
     * A null area (no governorate chosen) fails without a request.
     */
    suspend fun BranchesByArea(areaId: Int?): APIResult<BranchesGovResponse> =
        if (areaId == null) APIResult.Failure(APIError(-1, null))
        else call { remoteDataSource.BranchesByArea(areaId) }

    suspend fun telecomInstituteByLocation(lat: String, lng: String): APIResult<BranchesGovResponse> =
        call { remoteDataSource.telecomeInstitutesByLocation(lat, lng) }

    suspend fun telecomInstituteByArea(govId: Int): APIResult<BranchesGovResponse> =
        call { remoteDataSource.telecomeInstitutesByArea(govId) }

    suspend fun ewasteByLocation(lat: String, lng: String): APIResult<BranchesGovResponse> =
        call { remoteDataSource.ewasteByLocation(lat, lng) }

    suspend fun eWasteByArea(govId: Int): APIResult<BranchesGovResponse> =
        call { remoteDataSource.eWasteByArea(govId) }

    suspend fun posByLocation(operator: String, lat: String, lng: String): APIResult<PosResponse> =
        call { remoteDataSource.posByLocation(operator, lat, lng) }

    suspend fun posByArea(operator: String, govId: Int, secId: Int): APIResult<PosResponse> =
        call { remoteDataSource.posByArea(operator, govId, secId) }

    suspend fun getComplaintsDetails(request: ValidNationalIdRequest): APIResult<ComplaintsDetailsResponse> =
        call { remoteDataSource.getComplaintsDetails(request) }

    suspend fun imeiCheck(request: ImeiCheckRequest): APIResult<ImeiCheckResponse> =
        call { remoteDataSource.imeiCheck(request) }

    suspend fun changePassword(request: ChangePasswordRequest): APIResult<CodeVerificationResult> =
        call { remoteDataSource.changePassword(request) }

    suspend fun registration(request: RegistrationRequest): APIResult<RegistrationResult> =
        call { remoteDataSource.registration(request) }

    /**
     * Asset reading blocks, so it is moved to the IO dispatcher; an unknown file name throws
     * IOException from RawDataSource, and malformed JSON throws from Gson to the caller.
     */
    private suspend fun readServices(fileName: String): ArrayList<Service> = withContext(Dispatchers.IO) {
        // Gson fills an array, and the copy into an ArrayList hands the caller a new list it may
        // change freely.
        gson.fromJson(rawDataSource.getStringFromAssetsFile(fileName), Array<Service>::class.java)
            .toCollection(ArrayList())
    }

    /**
     * Success only for a 2xx reply whose envelope has code [SUCCESS_CODE] and a payload; otherwise
     * the envelope's code and message (from the body or the error body), else the HTTP status.
     */
    private suspend fun <T : Any> call(request: suspend () -> Response<BaseResponse<T>>): APIResult<T> {
        // An exception thrown by the request is not caught here, so a transport failure reaches
        // the view model as an exception rather than as APIResult.Failure.
        val response = request()
        val body = response.body()
        val data = body?.data
        // All three must hold: a 2xx reply with envelope code 200 but null data becomes a Failure
        // carrying code 200 and the body's message.
        if (response.isSuccessful && body?.code == SUCCESS_CODE && data != null) {
            return APIResult.Success(data)
        }
        // Retrofit gives no body() for a non-2xx reply, so the envelope has to be parsed from the
        // error body instead.
        val envelope = if (response.isSuccessful) body else readErrorEnvelope(response)
        return APIResult.Failure(
            APIError(envelope?.code ?: response.code(), envelope?.message ?: response.message())
        )
    }

    /**
     * The error body is read as a stream, hence the IO dispatcher; only parse errors are turned
     * into null, so a 404 with an HTML body yields APIError(404, HTTP message), while an
     * IOException while reading still propagates.
     */
    private suspend fun readErrorEnvelope(response: Response<*>): BaseResponse<*>? = withContext(Dispatchers.IO) {
        try {
            response.errorBody()?.string()?.let { gson.fromJson(it, BaseResponse::class.java) }
        } catch (e: JsonParseException) {
            null
        }
    }

    companion object {
        /**
         * Compared with the envelope's code field, not with the HTTP status.
         */
        const val SUCCESS_CODE = 200
    }
}
