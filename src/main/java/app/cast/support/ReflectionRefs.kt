/*
 * Holds a one-element array naming its own Kotlin class, exposed as a static Java field.
 */
package app.cast.support

object ReflectionRefs {
    @JvmField
    val classes = arrayOf(ReflectionRefs::class)
}
