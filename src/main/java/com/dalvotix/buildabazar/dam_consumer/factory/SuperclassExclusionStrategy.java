/*
 * Gson exclusion strategy that keeps every class and drops a field when any ancestor declares a
 * field of the same name, walking the superclass chain up to Object.
 */
package com.dalvotix.buildabazar.dam_consumer.factory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import java.lang.reflect.Field;

public class SuperclassExclusionStrategy implements ExclusionStrategy {

    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    // Skips fields whose name is also declared in a superclass.
    public boolean shouldSkipField(FieldAttributes f) {
        String name = f.getName();
        Class<?> cl = f.getDeclaringClass();
        return isFieldInSuperclass(cl, name);
    }


    /**
     * Starts one level above the declaring class, so the field never matches itself;
     * getDeclaredField ignores modifiers, so private and static ancestor fields count too. For
     * example, id in a subclass of a class declaring id is skipped, while the ancestor's id is
     * kept.
     */
    private boolean isFieldInSuperclass(Class subclass, String fieldName) {
        Class superclass = subclass.getSuperclass();
        Field field;

        while (superclass != null) {
            field = getField(superclass, fieldName);

            if (field != null) {
                return true;
            }

            superclass = superclass.getSuperclass();
        }

        return false;
    }

    private Field getField(Class cls, String fieldName) {
        try {
            // getDeclaredField throws NoSuchFieldException when the name is absent, which is
            // mapped to null.
            return cls.getDeclaredField(fieldName);
        } catch (Exception e) {
            return null;
        }
    }

}
