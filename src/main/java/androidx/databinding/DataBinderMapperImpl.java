package androidx.databinding;

/** Instantiated by DataBindingUtil; hands every lookup to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.prilania.flower.DataBinderMapperImpl());
    }
}
