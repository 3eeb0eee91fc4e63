/*
 * Exposes a static set holding the KClass of InputStream, built once when the class loads.
 */
package app.types;

import app.http.SetBuilder;

import java.io.InputStream;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class StreamTypes {
    public static final Set streamTypes = SetBuilder.setOf(new KClass[]{Reflection.a.b(InputStream.class)});
}
