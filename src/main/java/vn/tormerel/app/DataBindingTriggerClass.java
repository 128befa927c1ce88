/*
 * Empty public class with no fields, constructors or methods declared.
 */
package vn.tormerel.app;

public class DataBindingTriggerClass {
}
