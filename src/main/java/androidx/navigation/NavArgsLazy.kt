/*
 * Builds a navigation argument object on first read by calling the args class's static fromBundle
 * method through reflection with the bundle from argumentProducer, then returns that same cached
 * instance on every later read.
 */
package androidx.navigation

import android.os.Bundle
import kotlin.jvm.java
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs> (private val navArgsClass: KClass<Args>,private val argumentProducer:()->Bundle) : Lazy<Args> {

    private var cached : Args?=null

    override val value: Args

    get() {
        var args = cached
        // The producer and the reflective call run only while the cache is empty; if either
        // throws, nothing is cached and the next read tries again.
        if (args == null) {
            val arguments = argumentProducer.invoke()
            // the fromBundle method is looked up once per args class and kept in the shared cache
            val method = methodMap[navArgsClass]
                ?: navArgsClass.java.getMethod("fromBundle", *methodSignature).also { method ->
                    methodMap[navArgsClass] = method
                }
            args = method.invoke(null, arguments) as Args
            cached = args
        }
        return args
    }


    override fun isInitialized(): Boolean = cached!=null

}
