/*
 * Routes every layout lookup to the app module's mapper, registered once when this merged mapper
 * is constructed.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates: it hands each layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravifen.minecraft.mod.animal.DataBinderMapperImpl());
  }
}
