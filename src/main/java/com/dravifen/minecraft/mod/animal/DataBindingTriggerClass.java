package com.dravifen.minecraft.mod.animal;

// This file will never be used by the layout library. It is used
// merely as a sentinel to let builders know that tooling that
// looks for DataBindingComponent classes should include the
// output of the data binding annotation processor.
public class DataBindingTriggerClass {

}
