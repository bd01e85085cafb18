/*
 * Declares the backend calls for Retrofit to implement. Each method maps to one relative path
 * under api/, which is resolved against the client's base URL. Each returns a cold Single that
 * sends its request only when subscribed, and sends it again on each new subscription. Calls with
 * parameters take a map, written as URL-encoded form fields. Several calls send only the URL, one
 * posts a multipart file, and two methods share one path. SingleTransformers shows how such a
 * Single is moved to the io scheduler and given a network error message that can be shown.
 */
package aam.ecn.api

import com.dalranor.gender.data.database.local.table.VideoCollectionEntry
import com.dalranor.gender.data.entry.UserInitEntry
import com.dalranor.gender.data.entry.adenter.AdInfoEntry
import com.dalranor.gender.data.entry.adenter.AdSysConfEntry
import com.dalranor.gender.data.entry.chart.ChartsDetailEntry
import com.dalranor.gender.data.entry.chart.ChartsListEntry
import com.dalranor.gender.data.entry.dl.DMarchLoginEntity
import com.dalranor.gender.data.entry.dl.DMarchRegisterEntity
import com.dalranor.gender.data.entry.expand.ExpandContentEntry
import com.dalranor.gender.data.entry.expand.ExpandRecordEntry
import com.dalranor.gender.data.entry.filter.FilterateResultFilterEntry
import com.dalranor.gender.data.entry.index.HotSearchEntry
import com.dalranor.gender.data.entry.index.IndexMoreEntry
import com.dalranor.gender.data.entry.index.SouYeMultipleEntry
import com.dalranor.gender.data.entry.index.SouYeTitleEntry
import com.dalranor.gender.data.entry.kplot.CollectionKPlotVideoEntry
import com.dalranor.gender.data.entry.kplot.CommentKPlotSuccessEntry
import com.dalranor.gender.data.entry.kplot.KPlotBarrageListEntry
import com.dalranor.gender.data.entry.kplot.KPlotCommentEntry
import com.dalranor.gender.data.entry.kplot.KPlotShareDataEntry
import com.dalranor.gender.data.entry.own.OwnUserInfoEntry
import com.dalranor.gender.data.entry.own.fankui.FBTypeEntry
import com.dalranor.gender.data.entry.own.fankui.RiposteRecordEntry
import com.dalranor.gender.data.entry.own.fankui.RiposteUploadFileEntry
import com.dalranor.gender.data.entry.own.sc.VideoCollectionBeanEntry
import com.dalranor.gender.data.entry.seek.SeekExtendEntry
import com.dalranor.gender.data.entry.videodetail.VideoDetailBean
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.edam.floor.httpCommon.BaseInitResponse
import io.reactivex.Single
import okhttp3.MultipartBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The backend service. Every call is "api/<method name>" under the base URL of
 * [aam.ecn.net.ObservableString]; calls with parameters post them form-encoded, the others are GET.
 * Each reply is the envelope {code, message, result} read into BaseInitResponse.
 */
interface AdBannerHelper {

    /**
     * Each map entry is sent as one form field, with keys and values URL-encoded. A null map, key
     * or value makes Retrofit throw instead of sending.
     */
    @FormUrlEncoded
    @POST("api/fetchKPlotShareData")
    fun fetchKPlotShareData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<KPlotShareDataEntry>>

    /**
     * As in every form call here, the map keys are not checked. A misspelt key is sent as it is,
     * and only the server can reject it.
     */
    @FormUrlEncoded
    @POST("api/fetchRiposteRecords")
    fun fetchRiposteRecords(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<RiposteRecordEntry>>>

    /**
     * Barrages come back as a list; sending a barrage goes through sendKPlotBarrage, which is a
     * separate path.
     */
    @FormUrlEncoded
    @POST("api/fetchKPlotBarrages")
    fun fetchKPlotBarrages(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<KPlotBarrageListEntry>>>

    /**
     * The result is typed as a bare String. If the reply's result cannot be converted to a string,
     * the Single ends in an error instead of a value.
     */
    @FormUrlEncoded
    @POST("api/fetchPayload")
    fun fetchPayload(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchSeekExtends")
    fun fetchSeekExtends(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SeekExtendEntry>>>

    @FormUrlEncoded
    @POST("api/fetchVideoCollectionBeans")
    fun fetchVideoCollectionBeans(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoCollectionBeanEntry>>>

    /**
     * Another String-typed result, under the same conversion rule as fetchPayload.
     */
    @FormUrlEncoded
    @POST("api/fetchStatus")
    fun fetchStatus(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    /**
     * This is only a network call. Nothing here writes the local favourites table in
     * HistoryRepository, which changes only through its own DAO.
     */
    @FormUrlEncoded
    @POST("api/fetchCollectionKPlotVideo")
    fun fetchCollectionKPlotVideo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<CollectionKPlotVideoEntry>>

    /**
     * Text values in the map are URL-encoded as form fields, so callers pass raw text without
     * escaping it.
     */
    @FormUrlEncoded
    @POST("api/fetchCommentKPlotSuccess")
    fun fetchCommentKPlotSuccess(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<CommentKPlotSuccessEntry>>

    /**
     * Returns one detail object. fetchVideoDetailList, fetchVideoDetailsBy,
     * fetchVideoDetailsByParam and fetchRecommendedVideos return lists of the same type.
     */
    @FormUrlEncoded
    @POST("api/fetchVideoDetail")
    fun fetchVideoDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailEntity>>

    @FormUrlEncoded
    @POST("api/fetchNotice")
    fun fetchNotice(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchReport")
    fun fetchReport(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchText")
    fun fetchText(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    /**
     * Uses the same path as getDownloadVerifyInfo. Changing one of the two paths leaves the other
     * on the old one, so the two methods would stop matching.
     */
    @FormUrlEncoded
    @POST("api/fetchVideoDetailBean")
    fun fetchVideoDetailBean(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailBean>>

    @FormUrlEncoded
    @POST("api/fetchTicket")
    fun fetchTicket(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    /**
     * A GET with no arguments: the URL carries no query, so every call asks for the same resource.
     */
    @GET("api/fetchAdInfo")
    fun fetchAdInfo(): Single<BaseInitResponse<AdInfoEntry>>

    /**
     * Returns one detail object per call; the list of charts comes from fetchChartsList.
     */
    @FormUrlEncoded
    @POST("api/fetchChartsDetail")
    fun fetchChartsDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<ChartsDetailEntry>>

    /**
     * A GET without parameters, like fetchExpandContent; both return a single entry object.
     */
    @GET("api/fetchExpandRecord")
    fun fetchExpandRecord(): Single<BaseInitResponse<ExpandRecordEntry>>

    /**
     * Search-page data comes from two separate requests, this one and fetchSouYeTitles. If both
     * are subscribed at once, their replies can arrive in either order.
     */
    @FormUrlEncoded
    @POST("api/fetchSouYeMultiples")
    fun fetchSouYeMultiples(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SouYeMultipleEntry>>>

    @FormUrlEncoded
    @POST("api/fetchSouYeTitles")
    fun fetchSouYeTitles(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SouYeTitleEntry>>>

    @FormUrlEncoded
    @POST("api/fetchVideoDetailList")
    fun fetchVideoDetailList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>>

    @GET("api/fetchExpandContent")
    fun fetchExpandContent(): Single<BaseInitResponse<ExpandContentEntry>>

    @FormUrlEncoded
    @POST("api/fetchAdSysConfig")
    fun fetchAdSysConfig(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<AdSysConfEntry>>

    @FormUrlEncoded
    @POST("api/fetchSummary")
    fun fetchSummary(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    /**
     * Registration fields travel in the POST body as form fields, not in the URL; loginDMarch
     * sends its fields the same way.
     */
    @FormUrlEncoded
    @POST("api/registerDMarch")
    fun registerDMarch(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<DMarchRegisterEntity>>

    @FormUrlEncoded
    @POST("api/fetchVideoDetailsBy")
    fun fetchVideoDetailsBy(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>>

    @GET("api/fetchFilterResults")
    fun fetchFilterResults(): Single<BaseInitResponse<List<FilterateResultFilterEntry>>>

    /**
     * Reads favourites from the server as the same entry type that HistoryRepository stores
     * locally as JSON.
     */
    @FormUrlEncoded
    @POST("api/fetchVideoCollections")
    fun fetchVideoCollections(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoCollectionEntry>>>

    @FormUrlEncoded
    @POST("api/fetchChartsList")
    fun fetchChartsList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<ChartsListEntry>>>

    @FormUrlEncoded
    @POST("api/fetchCount")
    fun fetchCount(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchNotes")
    fun fetchNotes(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchIndexMore")
    fun fetchIndexMore(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<IndexMoreEntry>>

    @FormUrlEncoded
    @POST("api/loginDMarch")
    fun loginDMarch(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<DMarchLoginEntity>>

    @Multipart
    @POST("api/uploadRiposteFile")
    fun uploadRiposteFile(@Part part: MultipartBody.Part): Single<BaseInitResponse<RiposteUploadFileEntry>>

    /**
     * Comments come back as one entry object rather than a list, unlike fetchKPlotBarrages.
     */
    @FormUrlEncoded
    @POST("api/fetchKPlotComments")
    fun fetchKPlotComments(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<KPlotCommentEntry>>

    @GET("api/fetchHotSearches")
    fun fetchHotSearches(): Single<BaseInitResponse<List<HotSearchEntry>>>

    @FormUrlEncoded
    @POST("api/fetchRecommendedVideos")
    fun fetchRecommendedVideos(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>>

    /**
     * The request takes no parameters and names no user, so its arguments do not decide which
     * account is returned.
     */
    @GET("api/fetchOwnUserInfo")
    fun fetchOwnUserInfo(): Single<BaseInitResponse<OwnUserInfoEntry>>

    @FormUrlEncoded
    @POST("api/fetchVideoDetailByQuery")
    fun fetchVideoDetailByQuery(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailEntity>>

    @FormUrlEncoded
    @POST("api/fetchBanner")
    fun fetchBanner(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchVideoDetailsByParam")
    fun fetchVideoDetailsByParam(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>>

    @FormUrlEncoded
    @POST("api/fetchLabel")
    fun fetchLabel(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    @FormUrlEncoded
    @POST("api/fetchUserInit")
    fun fetchUserInit(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<UserInitEntry>>

    /** Same endpoint as fetchVideoDetailBean: the same keys and the same result. */
    @FormUrlEncoded
    @POST("api/fetchVideoDetailBean")
    fun getDownloadVerifyInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailBean>>

    /**
     * The URL comes from the path string, not the method name, so this path keeps its own name
     * without the fetch prefix.
     */
    @FormUrlEncoded
    @POST("api/getDownloadStatisInfo")
    fun getDownloadStatisInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    // video detail (kplot): delete one's comment (vod_id, comment_id) and send a barrage (vod_id, collection_id, content, time)
    @FormUrlEncoded
    @POST("api/deleteKPlotComment")
    fun deleteKPlotComment(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    /**
     * The barrage content is user text; as a form value, Retrofit URL-encodes it before sending.
     */
    @FormUrlEncoded
    @POST("api/sendKPlotBarrage")
    fun sendKPlotBarrage(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    // feedback page (own): the type chips and the submit call
    @FormUrlEncoded
    @POST("api/fetchFeedbackTypes")
    fun fetchFeedbackTypes(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<FBTypeEntry>>>

    /**
     * Form-encoded like the other calls and carries no file part; files go only through the
     * multipart uploadRiposteFile.
     */
    @FormUrlEncoded
    @POST("api/submitRiposte")
    fun submitRiposte(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>>

    // settings page (own): logout, so the server forgets the logged-in account
    @POST("api/logoutDMarch")
    fun logoutDMarch(): Single<BaseInitResponse<String>>
}
