/*
 * Declares an exercise utility class with no fields or methods.
 */
package org.zendeto.erpapp.ui.module.home.exercise.util;

public class ExerciseUtil {
}
