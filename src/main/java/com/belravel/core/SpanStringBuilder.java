package com.belravel.core;

import android.text.SpannableStringBuilder;

/**
 * Builds styled text piece by piece; append(text, span, flags) styles just the piece appended.
 */
public class SpanStringBuilder extends SpannableStringBuilder {
}
