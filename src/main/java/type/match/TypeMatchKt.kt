/*
 * Checks a runtime value against a KType: matchesType needs the exact class, isInstanceOfType also
 * accepts subclasses, and a TypeWrapper must also have equal type arguments.
 */
package type.match

import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KType

fun KType.matchesType(other: Any): Boolean {
    // The classifier must be a KClass; a type-parameter classifier makes this cast throw.
    val java = (this.classifier as KClass<*>).java
    return if (other is TypeWrapper) {
           java == other::class.java && this.arguments == other.type.arguments
       } else {
           java == other::class.java
       }
}

fun KType.isInstanceOfType(other: Any): Boolean {
    val java = (this.classifier as KClass<*>).java
    return if (other is TypeWrapper) {
        java.isInstance(other) && this.arguments == other.type.arguments
    } else {
        java.isInstance(other)
    }
}
