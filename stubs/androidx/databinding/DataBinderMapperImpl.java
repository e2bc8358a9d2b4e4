// Stand-in for the unserved androidx data-binding runtime (androidx.databinding:databinding-runtime):
// the application-level mapper that the build generates; it merges the app module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** The app module's generated mapper, found by name so this class compiles without it. */
    static final String APP_MAPPER = "com.cynonor.meganovel.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(APP_MAPPER);
    }
}
