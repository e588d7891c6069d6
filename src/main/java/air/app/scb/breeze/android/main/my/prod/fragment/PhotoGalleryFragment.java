/*
 * Lists the images from the device's external MediaStore collection in a grid. The list is
 * reloaded on every onStart, which replaces the adapter, and any failure while loading shows an
 * alert instead. Tapping a cell passes that photo's path to the activity's crop-and-confirm step,
 * then returns to the root fragment.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.PhotoGalleryAdapter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import ObfuscatedStrings.StringDecoder;

public class PhotoGalleryFragment extends BaseFragment {

    public PhotoGalleryAdapter adapter;
    public GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493057, container, false);
        gridView = view.findViewById(R.id.gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseActivity activity = ((BaseActivity) getActivity());
                // Depends on loadPhotos having set adapter, so the index i matches the grid's
                // current data.
                activity.cropAndConfirmImage(adapter.getItem(i).path);
                activity.navigateToRootFragment();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            loadPhotos();
        } catch (Exception e) {
            // Any exception from the query or the cursor reads ends up here, leaving the grid
            // without a new adapter.
            showAlertDialogWithParam(getActivity().getResources().getString(2131690669));
        }
        ((BaseActivity)getActivity()).showTitle(getActivity().getResources().getString(2131690796));
    }

    public final void loadPhotos() {
        final ContentResolver contentResolver = getActivity().getContentResolver();
        // The position in this array fixes the meaning of each column: index 0 is read as the id,
        // 1 as the title and 2 as the path.
        final String[] columns = {StringDecoder.decode(2433), StringDecoder.decode(2434), StringDecoder.decode(2435)};
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);

        ArrayList<PhotoGalleryAdapter.PhotoObject> list = new ArrayList<>();
        try {
        // An empty result skips the loop and produces an empty grid.
        if(cursor.moveToFirst()){
            int idColumn = cursor.getColumnIndex(columns[0]);
            int titleColumn = cursor.getColumnIndex(columns[1]);
            int pathColumn = cursor.getColumnIndex(columns[2]);

            do {
                PhotoGalleryAdapter.PhotoObject photoObject = new PhotoGalleryAdapter.PhotoObject();
                photoObject.id = cursor.getInt(idColumn);
                photoObject.title = cursor.getString(titleColumn);
                photoObject.path = cursor.getString(pathColumn);
                list.add(photoObject);
            } while (cursor.moveToNext());
        }
        } finally {
            // Closes the cursor even when a read throws. The exception still propagates to
            // onStart's catch.
            cursor.close();
        }
        // A new adapter is built on each load rather than the old one being updated.
        adapter = new PhotoGalleryAdapter(getActivity(), list);
        gridView.setAdapter(adapter);
    }
}
