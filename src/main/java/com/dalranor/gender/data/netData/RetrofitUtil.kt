/*
 * Holds one shared RetrofitUtil for the process and forwards each request method to an
 * AdBannerHelper service, which is built on first use from ObservableString and cached. The
 * companion accessors, the holder object and getApiService all reach the instance through the same
 * double-checked lock in getInstance. Each request method passes its parameter map, multipart part
 * or nothing straight to the service method of the same name and returns that Single unchanged. No
 * scheduling, retry or error mapping happens here, so threading, subscription and failure handling
 * stay with the caller.
 */
package com.dalranor.gender.data.netData

import aam.ecn.api.AdBannerHelper
import aam.ecn.net.ObservableString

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
import retrofit2.http.Part

/**
 * Has no state besides the cached service, so every caller that goes through getInstance shares
 * one service object.
 */
class RetrofitUtil {

    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to threads that read it without
         * taking the lock, which the unlocked fast path in getInstance relies on.
         */
        @Volatile
        private var INSTANCE: RetrofitUtil? = null

        /**
         * Only getInstance calls this, and only while holding the companion's lock, so INSTANCE is
         * assigned at most once.
         */
        private fun setInstance(instance: RetrofitUtil) {
            INSTANCE = instance
        }

        // Double-checked locking around the shared instance
        fun getInstance(): RetrofitUtil {
            // Reads the volatile field once into a local, so the null check and the return see the
            // same value.
            val currentInstance: RetrofitUtil? = INSTANCE
            if (currentInstance != null) {

                return currentInstance
            }
            // Locks on the companion object, so only one thread at a time can reach the
            // create-and-store step.
            return synchronized(lock = this) {
                // Reads again under the lock, because another thread may have stored an instance
                // between the first check and acquiring the lock. Without this step, two callers
                // could each build an instance, and each instance would hold its own service.
                val currentInstance2: RetrofitUtil? = INSTANCE
                if (currentInstance2 != null) {

                    currentInstance2
                } else {

                    // Construction does no network setup. The service is only built when
                    // getService is first called.
                    val retrofitRetrofitUtil = RetrofitUtil()
                    setInstance(retrofitRetrofitUtil)
                    retrofitRetrofitUtil
                }
            }
        }

        /**
         * On the JVM the getter of `instance` would be named getInstance and clash with the
         * function above. Renaming it keeps both members.
         */
        @get:JvmName("instanceProperty")
        val instance: RetrofitUtil get() = getInstance()

        /**
         * A shortcut that skips the facade methods. It hands out the same cached service those
         * methods use.
         */
        fun getApiService(): AdBannerHelper = getInstance().getService()
    }

    /**
     * Gives a second access path to the same companion singleton, so holder.getInstance() and
     * RetrofitUtil.getInstance() return the same object.
     */
    object holder {
        @get:JvmName("instanceProperty")
        val instance: RetrofitUtil get() = RetrofitUtil.getInstance()
        fun getInstance(): RetrofitUtil = RetrofitUtil.getInstance()
        /**
         * A computed property, not a stored one. Each read goes through getInstance and returns
         * the instance's cached service.
         */
        val service: AdBannerHelper get() = RetrofitUtil.getInstance().getService()
    }

    /**
     * Default lazy is synchronized, so concurrent first calls build the service once per
     * RetrofitUtil. If the initializer throws, nothing is cached and the next access tries again.
     */
    private val mService: AdBannerHelper by lazy {
        ObservableString.getInstance().getService()
    }

    /**
     * Every request method below goes through this accessor. The first request therefore also
     * builds the service.
     */
    fun getService(): AdBannerHelper = mService

    fun fetchKPlotShareData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<KPlotShareDataEntry>> {
        return getService().fetchKPlotShareData(params)
    }

    fun fetchRiposteRecords(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<RiposteRecordEntry>>> {
        return getService().fetchRiposteRecords(params)
    }

    fun fetchKPlotBarrages(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<KPlotBarrageListEntry>>> {
        return getService().fetchKPlotBarrages(params)
    }

    /**
     * Like the other String-typed calls, this one returns the response payload typed as a String
     * inside BaseInitResponse and does not parse it here.
     */
    fun fetchPayload(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchPayload(params)
    }

    fun fetchSeekExtends(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SeekExtendEntry>>> {
        return getService().fetchSeekExtends(params)
    }

    fun fetchVideoCollectionBeans(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoCollectionBeanEntry>>> {
        return getService().fetchVideoCollectionBeans(params)
    }

    fun fetchStatus(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchStatus(params)
    }

    fun fetchCollectionKPlotVideo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<CollectionKPlotVideoEntry>> {
        return getService().fetchCollectionKPlotVideo(params)
    }

    fun fetchCommentKPlotSuccess(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<CommentKPlotSuccessEntry>> {
        return getService().fetchCommentKPlotSuccess(params)
    }

    fun fetchVideoDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailEntity>> {
        return getService().fetchVideoDetail(params)
    }

    fun fetchNotice(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchNotice(params)
    }

    fun fetchReport(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchReport(params)
    }

    fun fetchText(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchText(params)
    }

    fun fetchVideoDetailBean(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailBean>> {
        return getService().fetchVideoDetailBean(params)
    }

    fun fetchTicket(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchTicket(params)
    }

    /**
     * Takes no parameters, so any request data must come from the service itself.
     */
    fun fetchAdInfo(): Single<BaseInitResponse<AdInfoEntry>> {
        return getService().fetchAdInfo()
    }

    fun fetchChartsDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<ChartsDetailEntry>> {
        return getService().fetchChartsDetail(params)
    }

    fun fetchExpandRecord(): Single<BaseInitResponse<ExpandRecordEntry>> {
        return getService().fetchExpandRecord()
    }

    fun fetchSouYeMultiples(params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SouYeMultipleEntry>>> {
        return getService().fetchSouYeMultiples(params)
    }

    fun fetchSouYeTitles(params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<SouYeTitleEntry>>> {
        return getService().fetchSouYeTitles(params)
    }

    /**
     * Returns a list of VideoDetailEntity. fetchVideoDetail above returns a single entity for its
     * map, and the two are separate service calls.
     */
    fun fetchVideoDetailList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>> {
        return getService().fetchVideoDetailList(params)
    }

    fun fetchExpandContent(): Single<BaseInitResponse<ExpandContentEntry>> {
        return getService().fetchExpandContent()
    }

    fun fetchAdSysConfig(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<AdSysConfEntry>> {
        return getService().fetchAdSysConfig(params)
    }

    fun fetchSummary(params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchSummary(params)
    }

    /**
     * The param map goes to the service as is; any required keys are decided by the service.
     */
    fun registerDMarch(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<DMarchRegisterEntity>> {
        return getService().registerDMarch(param)
    }

    fun fetchVideoDetailsBy(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>> {
        return getService().fetchVideoDetailsBy(params)
    }

    fun fetchFilterResults(): Single<BaseInitResponse<List<FilterateResultFilterEntry>>> {
        return getService().fetchFilterResults()
    }

    /**
     * Returns VideoCollectionEntry rows from the local database table type, not the
     * VideoCollectionBeanEntry list that fetchVideoCollectionBeans returns.
     */
    fun fetchVideoCollections(params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoCollectionEntry>>> {
        return getService().fetchVideoCollections(params)
    }


    fun fetchChartsList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<ChartsListEntry>>> {
        return getService().fetchChartsList(params)
    }


    fun fetchCount(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchCount(params)
    }

    fun fetchNotes(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchNotes(params)
    }

    fun fetchIndexMore(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<IndexMoreEntry>> {
        return getService().fetchIndexMore(params)
    }

    fun loginDMarch(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<DMarchLoginEntity>> {
        return getService().loginDMarch(param)
    }

    /**
     * Takes one already-built MultipartBody.Part, so the caller must build the file body and part
     * name before calling.
     */
    fun uploadRiposteFile(@Part parts: MultipartBody.Part): Single<BaseInitResponse<RiposteUploadFileEntry>> {
        return getService().uploadRiposteFile(parts)
    }

    fun fetchKPlotComments(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<KPlotCommentEntry>> {
        return getService().fetchKPlotComments(params)
    }


    /**
     * Takes no parameters and returns the list the service produces.
     */
    fun fetchHotSearches(): Single<BaseInitResponse<List<HotSearchEntry>>> {
        return getService().fetchHotSearches()
    }

    fun fetchRecommendedVideos(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>> {
        return getService().fetchRecommendedVideos(params)
    }


    /**
     * Takes no parameters, so the user's identity is not passed in by this method.
     */
    fun fetchOwnUserInfo(): Single<BaseInitResponse<OwnUserInfoEntry>> {
        return getService().fetchOwnUserInfo()
    }

    fun fetchVideoDetailByQuery(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<VideoDetailEntity>> {
        return getService().fetchVideoDetailByQuery(params)
    }

    fun fetchBanner(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchBanner(params)
    }

    /**
     * Same shape as fetchVideoDetailsBy and fetchRecommendedVideos. Each forwards to its own
     * service method, so the methods are not interchangeable.
     */
    fun fetchVideoDetailsByParam(@FieldMap param: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<List<VideoDetailEntity>>> {
        return getService().fetchVideoDetailsByParam(param)
    }

    fun fetchLabel(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<String>> {
        return getService().fetchLabel(params)
    }

    fun fetchUserInit(params: Map<String, @JvmSuppressWildcards Any>): Single<BaseInitResponse<UserInitEntry>> {
        return getService().fetchUserInit(params)
    }


}
