package com.alteto.accented;

/**
 * This class exists to trigger data binding code generation.
 */
public class DataBindingTriggerClass {
}
