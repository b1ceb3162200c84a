/*
 * Declares an empty type with no fields, methods or nested types.
 */
package com.ralbevex.jqdby.model;

public class PickerData {
}
