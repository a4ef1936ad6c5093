/*
 * Its constructor registers the app package's generated mapper, so every binding lookup goes
 * through it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: it adds the mapper of the
 * app's layouts, which in turn collects the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrevel.wanyexing.DataBinderMapperImpl());
    }
}
