package android.databinding;

/**
 * Data binding glue that a data binding build generates: DataBindingUtil creates this class and
 * it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvevel.platform.DataBinderMapperImpl());
    }
}
