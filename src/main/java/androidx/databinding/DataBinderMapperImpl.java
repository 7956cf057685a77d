/*
 * Builds the top-level mapper from one registered child mapper, so every lookup from a layout id
 * to a binding class resolves through that child's chain.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates for the whole app; it hands every lookup to the app module's
 * mapper, which chains the base adapters mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnotro.DataBinderMapperImpl());
  }
}
