// The coroutine base class and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity
import com.sc.rdc.ui.androidlib.daon.domain.usecases.UploadDocumentUseCase
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that uploads file through UploadDocumentUseCase and reports the outcome to the
 * optional callbacks; invokeSuspend has a single state and returns Unit directly.
 */
class DocumentUploadLambda(
        @JvmField val repository: DocumentMultipartRespositoryImpl,
        @JvmField val file: File,
        @JvmField val info: RequestInfo,
        @JvmField val onSuccess: ((DocumentMultipartEntity) -> Unit)?,
        @JvmField val onFailure: ((Throwable) -> Unit)?,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * CoroutineScope receiver set by create; invokeSuspend does not read it.
     */
    @JvmField
    var scope: CoroutineScope? = null

    /**
     * A failure passed in result is rethrown before any work, so a failed resume never starts an
     * upload.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        // The use case gets a fixed string as its third argument, alongside the document id and
        // country code.
        val uploadResult = UploadDocumentUseCase(this.repository)
                .invoke(this.file, this.info.documentId,
                        vfhrx.u.a(4917),
                        this.info.countryCode) as Result<DocumentMultipartEntity>
        // Only one handler runs, because a Result is either a success or a failure; a null
        // callback drops that outcome silently.
        uploadResult.onSuccess { entity ->
            this.onSuccess?.invoke(entity)
        }
        uploadResult.onFailure { error ->
            this.onFailure?.invoke(error)
        }
        return Unit
    }

    /**
     * Copies every constructor field into a new instance bound to completion, with value as its
     * scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val documentUploadLambda = DocumentUploadLambda(
                this.repository, this.file, this.info, this.onSuccess, this.onFailure, completion as Continuation<Any?>)
        documentUploadLambda.scope = value as CoroutineScope?
        return documentUploadLambda
    }

    /**
     * Going through create means each call works on its own copy rather than on this instance.
     */
    override fun invoke(value: Any?, value2: Any?): Any? {
        return (this.create(value, value2 as Continuation<*>) as DocumentUploadLambda).invokeSuspend(Result.success(Unit))
    }
}
