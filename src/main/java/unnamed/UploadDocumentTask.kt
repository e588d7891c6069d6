package unnamed

import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartRespositoryImpl
import com.sc.rdc.ui.androidlib.daon.ui.entities.RequestInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that uploads one file: DocumentUploadLambda's upload, with the new document's
 * id handed to onSuccess.
 */
@Suppress("FunctionName")
fun UploadDocumentTask(
    repository: DocumentMultipartRespositoryImpl,
    file: File,
    info: RequestInfo,
    onSuccess: (String) -> Unit,
    onError: ((Throwable) -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    val upload = DocumentUploadLambda(repository, file, info, { entity -> onSuccess(entity.id) }, onError, null)
    upload.scope = this
    upload.invokeSuspend(Result.success(Unit))
}
