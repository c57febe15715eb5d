package com.pelrevo.love.calculator;

// Only its type is used, by a field of Test_result_activity.
public class ProjectUtils {
}
