package com.sc.rdc.ui.androidlib.daon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import com.sc.rdc.ui.androidlib.daon.data.entities.InfoRawEntity;
import com.sc.rdc.ui.androidlib.daon.data.mapper.DocumentEntityMapper;
import com.sc.rdc.ui.androidlib.daon.data.mapper.TimeoutEntityMapper;
import com.sc.rdc.ui.androidlib.daon.data.repositories.CSLError;
import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartApi;
import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartCSLDataSource;
import com.sc.rdc.ui.androidlib.daon.data.repositories.DocumentMultipartRespositoryImpl;
import com.sc.rdc.ui.androidlib.daon.domain.usecases.UploadDocumentUseCase;
import com.sc.rdc.ui.androidlib.daon.data.repositories.InfoLocalDataSource;
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity;
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentMultipartEntity;
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity;
import com.sc.rdc.ui.androidlib.daon.domain.utils.InputStreamKt;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The info file and its mappers, the upload use case and data source, and the bridge's result rule. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IdentityScanRulesTest {

    @Test
    public void infoFileTextsReachTheEntitiesUnderTheirOwnNames() {
        InfoRawEntity info = new InfoLocalDataSource(RuntimeEnvironment.getApplication().getResources()).loadInfo("MY", "EN");
        DocumentEntity document = new DocumentEntityMapper().from("document", info.getDocuments().get(0));
        assertEquals("39977", document.getId());
        assertEquals("document", document.getFileName());
        assertEquals("Scan the front side", document.getFrontHint());
        assertEquals("Move closer", document.getMoveCloserHint());
        TimeoutEntity timeout = new TimeoutEntityMapper().from(info.getTimeout());
        assertEquals("Try scanning again", timeout.getScanDescription());
        assertEquals("Capture manually", timeout.getCaptureManualText());
        assertEquals("Cancel", timeout.getCancelText());
    }

    /** A stream that has only part of its text available at first is still read to its end. */
    @Test
    public void streamTextIsReadToItsEnd() {
        SequenceInputStream stream = new SequenceInputStream(
                new ByteArrayInputStream("{\"url\":".getBytes(StandardCharsets.UTF_8)),
                new ByteArrayInputStream("\"https://a\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"url\":\"https://a\"}", InputStreamKt.readText(stream));
    }

    @Test
    public void uploadSendsTheFileAndReadsTheNewIdOrReportsTheNetworkError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":\"fn-42\"}}"));
        server.start();
        DocumentMultipartApi api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(DocumentMultipartApi.class);
        File file = File.createTempFile("scan", ".jpg");
        Files.write(file.toPath(), new byte[] {7});
        UploadDocumentUseCase upload = new UploadDocumentUseCase(
                new DocumentMultipartRespositoryImpl(new DocumentMultipartCSLDataSource(api)));
        Object uploaded = upload.invoke(file, "39977", "image", "MY");
        assertEquals("fn-42", ((DocumentMultipartEntity) unbox(uploaded)).getId());
        RecordedRequest request = server.takeRequest();
        assertEquals("/documents", request.getPath());
        assertTrue(request.getBody().readUtf8().contains(file.getName()));
        server.shutdown();
        assertTrue(unbox(upload.invoke(file, "39977", "image", "MY")) instanceof CSLError.NetworkError);
    }

    /** A boxed Result seen from Java: its value, or the exception its failure holds. */
    private static Object unbox(Object result) {
        try {
            Object value = field(result, "value");
            return value instanceof Result.Failure ? field(value, "exception") : value;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void bridgeDeliversEachResultOnceToTheCallbackOfItsTask() {
        DaonBridge bridge = new DaonBridge(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> seen = new ArrayList<>();
        bridge.stopScan(r -> { seen.add("ok"); return Unit.INSTANCE; }, r -> { seen.add("error"); return Unit.INSTANCE; });
        bridge.onDaonExecResult(0, false, Map.of("status", "cancel"));
        bridge.onDaonExecResult(0, true, Map.of("status", "success"));
        bridge.onDaonExecResult(7, true, Map.of());
        assertEquals(List.of("error"), seen);
    }
}
