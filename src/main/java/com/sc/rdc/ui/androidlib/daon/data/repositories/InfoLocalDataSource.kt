/*
 * Reads a JSON info file, chosen by country and language, from the app's raw resources and turns
 * its sections into domain entities wrapped in a Result. Every get method takes the same path.
 * First loadInfo picks a raw resource and parses it into an InfoRawEntity. Then, where a
 * documentId is given, the method finds the first entry with that id and runs it through the
 * matching mapper. No state is kept between calls, so each request reopens and reparses the file.
 */
package com.sc.rdc.ui.androidlib.daon.data.repositories

import android.content.res.Resources

import com.sc.rdc.ui.androidlib.daon.R
import com.sc.rdc.ui.androidlib.daon.data.entities.InfoRawEntity
import com.sc.rdc.ui.androidlib.daon.data.mapper.DocumentEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.FaceEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.FlipEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.GuideEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.ReviewEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.TimeoutEntityMapper
import com.sc.rdc.ui.androidlib.daon.data.mapper.WarningEntityMapper
import com.sc.rdc.ui.androidlib.daon.domain.entities.DocumentEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FaceEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.FlipEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.GuideEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.ReviewEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.TimeoutEntity
import com.sc.rdc.ui.androidlib.daon.domain.entities.WarningEntity
import com.sc.rdc.ui.androidlib.daon.domain.utils.readText

import java.io.InputStream
import java.util.Locale

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

import vfhrx.u

/**
 * Only Resources is held. The file is chosen on each call, so one instance can serve any country
 * and language.
 */
class InfoLocalDataSource(val resources: Resources) :
    InfoDataSource {

    /**
     * Both inputs are lowercased, so matching ignores case. This method throws on unreadable text
     * or malformed JSON. The get methods below turn those exceptions into failures, but anyone
     * calling loadInfo directly must handle them.
     */
    fun loadInfo(country: String, language: String): InfoRawEntity {
        val countryLowerCase = country.toLowerCase(Locale.getDefault())
        val languageLowerCase = language.toLowerCase(Locale.getDefault())
        // Picks the info file for the country and language, falling back to the default one
        val resourceId = when {
            // A file is picked only when both country and language match one pair. A listed
            // country paired with any other language falls through to R.raw.info_en.
            countryLowerCase == u.a(8089) && languageLowerCase == u.a(
                8090
            ) -> {
                R.raw.info_en_ae
            }
            countryLowerCase == u.a(8091) && languageLowerCase == u.a(
                8090
            ) -> {
                R.raw.info_en_ke
            }
            countryLowerCase == u.a(8092) && languageLowerCase == u.a(
                8093
            ) -> {
                R.raw.info_fr_ci
            }
            countryLowerCase == u.a(8094) && languageLowerCase == u.a(
                8090
            ) -> {
                R.raw.info_en_my
            }
            else -> {
                R.raw.info_en
            }
        }
        val inputStream: InputStream = resources.openRawResource(resourceId)
        // The !! turns a null read into a NullPointerException, which the callers' catch blocks
        // return as a failure.
        val inputString = inputStream.readText()!!
        // ignoreUnknownKeys lets the files carry fields that InfoRawEntity does not declare,
        // without failing the parse.
        val json = Json(JsonConfiguration(ignoreUnknownKeys = true))
        return json.parse(InfoRawEntity.serializer(), inputString)
    }

    /**
     * documentId must appear in both fileNames and documents. If either list lacks it, a failure
     * with a fixed message is returned. When ids repeat, only the first match in each list is
     * used.
     */
    override suspend fun getDocumentInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<DocumentEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            val fileNameEntity = rawEntity.fileNames.firstOrNull { it.id == documentId }
            val documentRawEntity = rawEntity.documents.firstOrNull { it.id == documentId }
            if (fileNameEntity != null && documentRawEntity != null) {
                return Result.success(
                    DocumentEntityMapper().from(
                        fileNameEntity.name,
                        documentRawEntity
                    )
                )
            } else {
                return Result.failure(Exception(u.a(8096)))
            }
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * The face section is one block for the whole file. documentId only picks the file name passed
     * to the mapper with it. A missing file-name entry gives a failure even though face data
     * exists.
     */
    override suspend fun getFaceInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FaceEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            val fileNameEntity = rawEntity.fileNames.firstOrNull { it.id == documentId }
            if (fileNameEntity != null) {
                return Result.success(
                    FaceEntityMapper().from(
                        fileNameEntity.name,
                        rawEntity.face
                    )
                )
            } else {
                return Result.failure(Exception(u.a(8097)))
            }
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * There is no documentId lookup here, because faceTimeout is a single section. Only loading or
     * mapping can fail.
     */
    override suspend fun getFaceTimeoutInfo(country: String, language: String): Result<TimeoutEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            return Result.success(TimeoutEntityMapper().from(rawEntity.faceTimeout))
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * Only the flips list is searched, and the first entry with a matching id is mapped. Unlike
     * getDocumentInfo, no file name is needed.
     */
    override suspend fun getFlipInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<FlipEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            val flipRawEntity = rawEntity.flips.firstOrNull { it.id == documentId }
            if (flipRawEntity != null) {
                return Result.success(FlipEntityMapper().from(flipRawEntity))
            } else {
                return Result.failure(Exception(u.a(8098)))
            }
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * Looks up the guides list by id. A missing id returns a failure with its own fixed message.
     */
    override suspend fun getGuideInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<GuideEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            val guideRawEntity = rawEntity.guides.firstOrNull { it.id == documentId }
            if (guideRawEntity != null) {
                return Result.success(GuideEntityMapper().from(guideRawEntity))
            } else {
                return Result.failure(Exception(u.a(8099)))
            }
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * Looks up the reviews list by id in the same way as the guide and flip lookups.
     */
    override suspend fun getReviewInfo(
        documentId: String,
        country: String,
        language: String
    ): Result<ReviewEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            val reviewRawEntity = rawEntity.reviews.firstOrNull { it.id == documentId }
            if (reviewRawEntity != null) {
                return Result.success(ReviewEntityMapper().from(reviewRawEntity))
            } else {
                return Result.failure(Exception(u.a(8100)))
            }
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * Same shape as getFaceTimeoutInfo, but it maps the general timeout section. Both return
     * TimeoutEntity, so keep each one reading its own field.
     */
    override suspend fun getTimeoutInfo(country: String, language: String): Result<TimeoutEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            return Result.success(TimeoutEntityMapper().from(rawEntity.timeout))
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

    /**
     * The warning section is file-wide, so only loading or mapping can make this fail.
     */
    override suspend fun getWarningInfo(country: String, language: String): Result<WarningEntity> {
        try {
            val rawEntity = loadInfo(country, language)
            return Result.success(WarningEntityMapper().from(rawEntity.warning))
        } catch (exception: java.lang.Exception) {
            return Result.failure(exception)
        }
    }

}
