/*
 * Binds the document_type_items layout: a single TextView found by id under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. If the TextView is absent, bind throws a
 * NullPointerException naming type_document_items, and a root of another type fails the
 * RelativeLayout cast.
 */
package air.app.scb.breeze.android.main.my.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import air.app.scb.breeze.android.main.my.prod.R;
import ObfuscatedStrings.StringDecoder;

public final class DocumentTypeItemsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView typeDocumentItems;

    public DocumentTypeItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView typeDocumentItems) {
        this.rootView = rootView;
        this.typeDocumentItems = typeDocumentItems;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentTypeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root is detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; addView attaches below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.document_type_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentTypeItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The only lookup; a null result breaks out of this block to the exception path with id
        // set to R.id.type_document_items.
        missingId: {
            id = R.id.type_document_items;
            TextView typeDocumentItems = rootView.findViewById(R.id.type_document_items);
            if (typeDocumentItems == null) {
                break missingId;
            }

            // The root cast runs only after the lookup succeeds.
            return new DocumentTypeItemsBinding((RelativeLayout) rootView, typeDocumentItems);
        }
        // Resolves the id to its resource name for the exception message built from StringDecoder
        // output.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(45271).concat(missingId));
    }
}
