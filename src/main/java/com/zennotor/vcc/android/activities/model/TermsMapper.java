/*
 * Converts between the REST-layer terms types and the parcelable models in both directions.
 * Inbound, mapToTermsModel turns a ShowTermsDto into a ShowTermsModel, and each TermsItem becomes
 * a SimpleTermModel through mapToTermList and mapToTermModel. Outbound, mapToTermsDto and
 * mapToTermsDtoWithEmptyList split a model into a Pair whose first value holds the SimpleTermItem
 * array and whose second holds the rejection reason. The single-object mappers return
 * default-constructed objects for null input instead of null.
 */
package com.zennotor.vcc.android.activities.model;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zennotor.vcc.android.rest.ShowTermsDto;
import com.zennotor.vcc.android.rest.SimpleTermItem;
import com.zennotor.vcc.android.rest.TermsItem;
import com.zennotor.vcc.android.rest.TermsResponseListDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TermsMapper {
    /**
     * Walks the model's terms in list order and makes one SimpleTermItem per entry, so the array
     * length equals the list size. The list must be non-null because its iterator is taken
     * directly.
     */
    public static SimpleTermItem[] mapToTermItemArray(ShowTermsModel model) {
        ArrayList list = new ArrayList();
        Iterator iterator = model.getTerms().iterator();

        while(iterator.hasNext()) {
            SimpleTermModel termModel = (SimpleTermModel)iterator.next();
            list.add(mapToTermsItem(termModel));
        }

        return (SimpleTermItem[])list.toArray(new SimpleTermItem[list.size()]);
    }

    @NonNull
    public static List<SimpleTermModel> mapToTermList(TermsItem[] items) {
        ArrayList list = new ArrayList();
        TermsItem[] array = items;
        int length = items.length;

        for(int index = 0; index < length; ++index) {
            TermsItem item = array[index];
            list.add(mapToTermModel(item));
        }

        return list;
    }

    /**
     * Copies only the index and the key, which becomes Term; the three boolean flags stay false.
     */
    public static SimpleTermModel mapToTermModel(TermsItem item) {
        SimpleTermModel model = new SimpleTermModel();
        if (item != null) {
            model.setIndex(item.getIndex());
            model.setTerm(item.getKey());
        }

        return model;
    }

    /**
     * The Pair's first value carries the mapped term items and its second carries the rejection
     * reason. For a null model both DTOs come back freshly constructed and unset.
     */
    public static Pair<TermsResponseListDto, ShowTermsDto> mapToTermsDto(ShowTermsModel model) {
        TermsResponseListDto responseListDto = new TermsResponseListDto();
        ShowTermsDto showTermsDto = new ShowTermsDto();
        if (model != null) {
            showTermsDto.setReasonOfRejection(model.getReasonOfRejection());
            responseListDto.setTermsList(mapToTermItemArray(model));
        }

        return new Pair(responseListDto, showTermsDto);
    }

    /**
     * Same as mapToTermsDto except that the terms list is always a zero-length array, whatever the
     * model holds; for a null model setTermsList is not called at all.
     */
    public static Pair<TermsResponseListDto, ShowTermsDto> mapToTermsDtoWithEmptyList(ShowTermsModel model) {
        TermsResponseListDto responseListDto = new TermsResponseListDto();
        ShowTermsDto showTermsDto = new ShowTermsDto();
        if (model != null) {
            showTermsDto.setReasonOfRejection(model.getReasonOfRejection());
            responseListDto.setTermsList(createEmptyArray());
        }

        return new Pair(responseListDto, showTermsDto);
    }

    /**
     * The accepted flag is read through getIsAccepted, so each mapped term also writes a debug log
     * line.
     */
    public static SimpleTermItem mapToTermsItem(SimpleTermModel model) {
        SimpleTermItem item = new SimpleTermItem();
        if (model != null) {
            item.setIndex(model.getIndex());
            item.setIndex(model.getIndex());
            item.setIsAccepted(model.getIsAccepted());
        }

        return item;
    }

    /**
     * dto.getTerms() must be non-null when dto is non-null, because mapToTermList reads its
     * length.
     */
    public static ShowTermsModel mapToTermsModel(ShowTermsDto dto) {
        ShowTermsModel model = new ShowTermsModel();
        if (dto != null) {
            model.setIsTermsDisabled(dto.getIsTermsDisabled());
            model.setReasonOfRejection(dto.getReasonOfRejection());
            model.setTerms(mapToTermList(dto.getTerms()));
        }

        return model;
    }

    public static SimpleTermItem[] createEmptyArray() {
        // Each call returns a new zero-length array.
        return new SimpleTermItem[0];
    }
}
