package com.dorrivo.android.common.exceptions;

/**
 * Thrown when a value is asked for before it has been received.
 */
public class NotInitializedException extends Exception {
}
