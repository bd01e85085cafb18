/*
 * Backs the feedback page. The toolbar is given a title and subtitle, and its right button opens
 * the feedback records. refreshFeedbackTypes fills the type chips from the server and preselects
 * the first; selectType keeps one chip marked. addImageCommand only raises submitEvent, so the
 * page picks a picture and passes it to uploadImage, whose address is kept in imageUrl. submit
 * checks the text, then sends the text, the marked type's id and that address, and closes the page
 * on success. The companion uploadImage can be used by other view models, which pass themselves as
 * owner.
 */
package com.dalranor.gender.combineui.own.riposte.viewmodel

import aam.ecn.RetrofitUtil2.SingleTransformers
import aam.ecn.command.ActionCommand
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dalranor.gender.combineui.own.riposte.RiposteRecordActivity
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel
import com.dalranor.gender.data.entry.own.fankui.FBTypeEntry
import com.dalranor.gender.data.entry.own.fankui.RiposteUploadFileEntry
import com.dalranor.gender.data.netData.RetrofitUtil
import com.edam.floor.busroot.event.SingleLiveEvent
import com.edam.floor.gen.root.BaseFootViewModel
import com.edam.floor.httpCommon.BaseInitResponse
import com.magiccity.dragon.qxsp.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import mvvm.ui.riposte.RiposteViewModel as TypeChip

/**
 * The feedback page: a type chosen from the server's list, the text, an optional picture (uploaded
 * as soon as it is chosen) and the submit call; the toolbar's right button opens the records.
 */
class RiposteViewModel(application: Application) : ToolbarCommonViewModel(application) {

    val content = ObservableField("")
    val wordCount = ObservableField("0/200")
    val loading = ObservableBoolean(false)
    val submitting = ObservableBoolean(false)
    /** Asks the page to offer album / camera for the picture. */
    val submitEvent = SingleLiveEvent<Void>()
    val toastEvent = SingleLiveEvent<String>()
    val typeItems = ObservableArrayList<TypeChip>()
    val typeItemBinding: ItemBinding<TypeChip> = ItemBinding.of(5, R.layout.item_riposte_content)
    /**
     * Stays empty until an upload succeeds. A later failed upload leaves the earlier address in
     * place.
     */
    private var imageUrl = ""

    init {
        title.set("意见反馈")
        subtitle.set("反馈记录")
        rightVisible.set(true)
    }

    override fun onRightClick() {
        startActivity(RiposteRecordActivity::class.java)
    }

    val addImageCommand = ActionCommand<Any?> { submitEvent.call() }

    val submitCommand = ActionCommand<Any?> { submit() }

    fun selectType(chip: TypeChip) {
        // Chips are compared by identity, so exactly the passed chip ends up marked. A chip not in
        // the list unmarks all of them.
        typeItems.forEach { it.selected.set(it === chip) }
    }

    fun refreshFeedbackTypes(flag: Int) {
        RetrofitUtil.getInstance().getService().fetchFeedbackTypes(mapOf<String, Any>("flag" to flag))
            .compose { SingleTransformers.toSimpleSingle(it) }
            .compose { SingleTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<List<FBTypeEntry>>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: BaseInitResponse<List<FBTypeEntry>>) {
                    typeItems.clear()
                    // A missing result leaves the list empty, and no chip is preselected.
                    t.result?.forEach { typeItems.add(TypeChip(this@RiposteViewModel, it)) }
                    typeItems.firstOrNull()?.selected?.set(true)
                }

                // On error the list keeps whatever chips it already had.
                override fun onError(e: Throwable) {}
            })
    }

    fun uploadImage(file: File) = uploadImage(this, file) { url ->
        submitting.set(false)
        // A successful upload without an address still arrives as an empty string, not null, so it
        // clears imageUrl without a toast.
        if (url != null) imageUrl = url else toastEvent.value = "图片上传失败"
    }

    private fun submit() {
        val text = content.get() ?: ""
        if (text.isEmpty()) {
            toastEvent.value = "请输入反馈内容"
            return
        }
        // With no chip marked, the type is sent as 0.
        val type = typeItems.firstOrNull { it.selected.get() == true }?.entry
        // Stays true until the request succeeds or fails.
        submitting.set(true)
        val params = mapOf<String, Any>("content" to text, "type" to (type?.id ?: 0), "img" to imageUrl)
        RetrofitUtil.getInstance().getService().submitRiposte(params)
            .compose { SingleTransformers.toSimpleSingle(it) }
            .compose { SingleTransformers.exceptionTransformers(it) }
            .subscribe(object : SingleObserver<BaseInitResponse<String>> {
                override fun onSubscribe(d: Disposable) = addDisposable(d)
                override fun onSuccess(t: BaseInitResponse<String>) {
                    submitting.set(false)
                    if (t.isOk) {
                        toastEvent.value = "提交成功"
                        // The page closes only when the server reports success; otherwise the user
                        // stays to retry.
                        finish()
                    } else {
                        toastEvent.value = "提交失败"
                    }
                }

                override fun onError(e: Throwable) {
                    submitting.set(false)
                    toastEvent.value = "提交失败"
                }
            })
    }

    companion object {
        /**
         * Uploads a picture, its call kept by [owner]; [done] gets the uploaded file's address, or
         * null when the upload failed.
         */
        @JvmStatic
        fun uploadImage(owner: BaseFootViewModel, file: File, done: (String?) -> Unit) {
            // The part is sent under the field name "file" and labelled image/jpeg whatever the
            // file holds.
            val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/jpeg"), file))
            RetrofitUtil.getInstance().uploadRiposteFile(part)
                .compose { SingleTransformers.toSimpleSingle(it) }
                .compose { SingleTransformers.exceptionTransformers(it) }
                .subscribe(object : SingleObserver<BaseInitResponse<RiposteUploadFileEntry>> {
                    // The call is added to the owner's disposables rather than the companion's.
                    override fun onSubscribe(d: Disposable) = owner.addDisposable(d)
                    // Example: isOk with a null result or null url gives "", while a response that
                    // is not ok gives null.
                    override fun onSuccess(t: BaseInitResponse<RiposteUploadFileEntry>) = done(if (t.isOk) t.result?.url ?: "" else null)
                    override fun onError(e: Throwable) = done(null)
                })
        }
    }
}
