package com.sc.rdc.ui.androidlib.daon;

import com.sc.rdc.ui.androidlib.daon.databinding.FragmentAlertBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentDocumentBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentDocumentManualBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentFaceBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentFlipBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentGuideBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentGuideMoreInfoBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentReviewDocumentBindingImpl;
import com.sc.rdc.ui.androidlib.daon.databinding.FragmentReviewFaceBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layout ids to its binding classes, as the data-binding runtime asks. The
 * app's DataBinderMapperImpl adds it among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTALERT = 1;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 2;

  private static final int LAYOUT_FRAGMENTDOCUMENTMANUAL = 3;

  private static final int LAYOUT_FRAGMENTFACE = 4;

  private static final int LAYOUT_FRAGMENTFLIP = 5;

  private static final int LAYOUT_FRAGMENTGUIDE = 6;

  private static final int LAYOUT_FRAGMENTGUIDEMOREINFO = 7;

  private static final int LAYOUT_FRAGMENTREVIEWDOCUMENT = 8;

  private static final int LAYOUT_FRAGMENTREVIEWFACE = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_manual, LAYOUT_FRAGMENTDOCUMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face, LAYOUT_FRAGMENTFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flip, LAYOUT_FRAGMENTFLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_more_info, LAYOUT_FRAGMENTGUIDEMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_document, LAYOUT_FRAGMENTREVIEWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_face, LAYOUT_FRAGMENTREVIEWFACE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
      case LAYOUT_FRAGMENTALERT: {
        if ("layout/fragment_alert_0".equals(tag)) {
          return new FragmentAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCUMENT: {
        if ("layout/fragment_document_0".equals(tag)) {
          return new FragmentDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOCUMENTMANUAL: {
        if ("layout/fragment_document_manual_0".equals(tag)) {
          return new FragmentDocumentManualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_manual is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFACE: {
        if ("layout/fragment_face_0".equals(tag)) {
          return new FragmentFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFLIP: {
        if ("layout/fragment_flip_0".equals(tag)) {
          return new FragmentFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flip is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGUIDEMOREINFO: {
        if ("layout/fragment_guide_more_info_0".equals(tag)) {
          return new FragmentGuideMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_more_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWDOCUMENT: {
        if ("layout/fragment_review_document_0".equals(tag)) {
          return new FragmentReviewDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_document is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREVIEWFACE: {
        if ("layout/fragment_review_face_0".equals(tag)) {
          return new FragmentReviewFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_face is invalid. Received: " + tag);
      }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_document_manual_0", R.layout.fragment_document_manual);
      sKeys.put("layout/fragment_face_0", R.layout.fragment_face);
      sKeys.put("layout/fragment_flip_0", R.layout.fragment_flip);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_more_info_0", R.layout.fragment_guide_more_info);
      sKeys.put("layout/fragment_review_document_0", R.layout.fragment_review_document);
      sKeys.put("layout/fragment_review_face_0", R.layout.fragment_review_face);
    }
  }
}
