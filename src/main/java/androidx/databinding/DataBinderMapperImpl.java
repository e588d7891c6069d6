package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the data-binding compiler generates it for the app:
 * the app's mapper, which adds the mappers of the modules it carries (the identity-capture one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new air.app.scb.breeze.android.main.my.prod.DataBinderMapperImpl());
  }
}
