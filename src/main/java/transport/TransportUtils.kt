/*
 * Collects static helpers used by the transport code: tagged logging, argument checks, quiet
 * stream closing, toolbar lookup, animator timing, class boxing and coroutine construction. None
 * of them keeps state except the shared companion fields. An instance also acts as a task
 * continuation that turns a finished task into a Bundle or an IOException, and as a deque factory
 * and default value supplier. Every logging helper passes its tag through prefixTag, so all tags
 * share one prefix. createCoroutine builds a continuation that has not been dispatched yet, and
 * intercepted can then wrap it with its context's interceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package transport

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import construct.InstanceFactory

import flags.ValueSupplier

import java.io.IOException
import java.util.ArrayDeque
import java.util.Objects

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import media.StreamSource
import media.StreamSpec

import tasks.TaskContinuation
import tasks.TaskResult

import util.MiscUtils

open class TransportUtils : InstanceFactory, ValueSupplier, TaskContinuation
{
    companion object {

        /**
         * Shared and mutable; it stays null until some caller assigns it, since nothing here sets
         * it.
         */
        @JvmField
        var backend: TransportBackend? = null

        /**
         * primary and secondary are two separate instances, and the class gives them no state of
         * their own.
         */
        @JvmField
        public val primary = TransportUtils()

        @JvmField
        public val secondary = TransportUtils()

        /**
         * i becomes the port: through the "%s:%d" pattern, 5004 gives an address ending in ":5004"
         * on the unspecified host 0.0.0.0.
         */
        @JvmStatic
        fun createRtpAddress(i: Int) =
            StreamSpec(Uri.parse(MiscUtils.format("%s:%d", "rtp://0.0.0.0", i)))

        @JvmStatic
        fun logInfo(str: String) {
            // prefixTag turns the tag into "TransportRuntime.CctTransportBackend".
            Log.i(prefixTag("CctTransportBackend"), str)
        }

        @JvmStatic
        fun prefixTag(str: String) = "TransportRuntime.$str"

        @JvmStatic
        fun logError(str: String, str2: String, th: Throwable?) {
            Log.e(prefixTag(str), str2, th)
        }

        @JvmStatic
        fun closeQuietly(source: StreamSource?) {
            // A null source is skipped, and only IOException is swallowed, so any other exception
            // still propagates.
            try {
                source?.close()
            } catch (e: IOException) {
            }
        }

        @JvmStatic
        fun logDebug(str: String, str2: String, any: Any?) {
            // str2 must hold the format specifiers that the argument fills, or String.format
            // throws.
            Log.d(prefixTag(str), String.format(str2, any))
        }

        @JvmStatic
        fun logDebugFormat(str: String, str2: String, vararg args: Any?) {
            Log.d(prefixTag(str), String.format(str2, *args))
        }

        @JvmStatic
        fun requireNonNull(any: Any?): Any? {
            // Returns the same reference when it is non-null, and otherwise throws
            // NullPointerException with the fixed message.
            return Objects.requireNonNull(
                any,
                "Argument must not be null"
            )
        }

        @JvmStatic
        fun checkArgument(z: Boolean, str: String?) {
            if (!z) {
                throw IllegalArgumentException(str)
            }
        }

        @JvmStatic
        fun checkNotEmpty(str: String?, any: Any?): String? {
            // Empty means null or zero length; the message is any.toString(), which gives "null"
            // when any is null.
            return if (TextUtils.isEmpty(
                    str
                )
            ) {
                throw IllegalArgumentException(
                    any.toString()
                )
            } else str
        }

        @JvmStatic
        fun checkNotNull(
            any: Any?,
            any2: Any?
        ): Any? {
            if (any == null) {
                throw NullPointerException(any2.toString())
            }
            return any
        }

        @JvmStatic
        fun findTextViewWithText(toolbar: Toolbar, charSequence: CharSequence?): TextView? {
            var i = 0
            // Scans only the toolbar's direct children and returns the first TextView whose text
            // matches; TextUtils.equals treats two nulls as equal.
            while (i < toolbar.getChildCount()) {
                val childAt: View = toolbar.getChildAt(i)
                if (childAt is TextView) {
                    val textView: TextView = childAt as TextView
                    if (TextUtils.equals(textView.getText(), charSequence)) {
                        return textView
                    }
                }
                i++
            }
            return null
        }

        // Adds an empty animator spanning the longest child so the set lasts as long as all of them.
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, list: MutableList<Animator>) {
            // Example: animators with (delay 100, duration 200) and (delay 0, duration 250) give j
            // = 300, so the blank animator runs for 300 ms.
            var j: Long = 0
            for (i in 0 until list.size) {
                val animator = list[i]
                j = Math.max(j, animator.startDelay + animator.duration)
            }
            val ofInt = ValueAnimator.ofInt(0, 0)
            ofInt.duration = j
            // Inserting at index 0 changes the caller's own list, not a copy.
            list.add(0, ofInt)
            animatorSet.playTogether(list)
        }

        @JvmStatic
        fun appendObjectIdentity(any: Any?, sb: StringBuilder) {
            if (any == null) {
                sb.append("null")
                return
            }
            var simpleName: String? = any.javaClass.getSimpleName()
            // getSimpleName is empty for anonymous classes, so the code falls back to the part of
            // the binary name after the last dot.
            if (simpleName?.length!! <= 0) {
                simpleName = any.javaClass.getName()
                val lastIndexOf: Int = simpleName.lastIndexOf('.')
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1)
                }
            }
            sb.append(simpleName)
            sb.append('{')
            sb.append(Integer.toHexString(System.identityHashCode(any)))
        }

        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Accepts 2 through 36 inclusive, so 37 is the first value rejected at the top end.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
            return radix
        }

        @JvmStatic
        fun charsEqual(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            if (ch1 == ch2) {
                return true
            }
            return if (!ignoreCase) {
                // With ignoreCase, 'a' and 'A' both upper-case to 'A' and match; the second test
                // catches letters whose upper-case forms differ but whose lower-case forms agree.
                false
            } else Character.toUpperCase(ch1) == Character.toUpperCase(ch2) || Character.toLowerCase(
                Character.toUpperCase(ch1)
            ) == Character.toLowerCase(
                Character.toUpperCase(ch2)
            )
        }

        @JvmStatic
        fun isWhitespaceOrSpace(char: Char): Boolean {
            // isWhitespace alone rejects non-breaking spaces, while isSpaceChar accepts them.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> {
            // Throws ClassCastException when the KClass is not class-based. Example: Int::class
            // has the primitive jClass "int", so java.lang.Integer is returned; non-primitive
            // classes come back unchanged.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            return if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> java.lang.Double::class.java
                    "int" -> java.lang.Integer::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> java.lang.Character::class.java
                    "long" -> java.lang.Long::class.java
                    "void" -> java.lang.Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "float" -> java.lang.Float::class.java
                    "short" -> java.lang.Short::class.java
                    else -> jClass
                }
            }
            else jClass
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<*>): Continuation<*> =
            (continuation as? ContinuationImpl)?.intercepted() ?: continuation

        @JvmStatic
        fun createCoroutine(
            p: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // A compiled suspend lambda creates a fresh copy bound to receiver and completion; any
            // other function is wrapped in a two-step state machine.
            return when (p) {
                is BaseContinuationImpl -> p.create(receiver, completion)
                else -> {
                    val context: CoroutineContext = completion.context
                    // The restricted base is used only when the completion context is exactly
                    // EmptyCoroutineContext; otherwise that context is passed to ContinuationImpl.
                    if (context === EmptyCoroutineContext) object : RestrictedContinuationImpl(completion) {
                        private var label = 0

                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            when (label) {
                                // First resume: rethrows a failed start result, then runs p with
                                // this continuation, so if p suspends it later resumes at label 1.
                                0 -> {
                                    label = 1
                                    result.getOrThrow()
                                    p.invoke(receiver, this)
                                }
                                1 -> {
                                    // Second resume returns p's eventual result so that it reaches
                                    // completion; any further resume throws.
                                    label = 2
                                    result.getOrThrow()
                                }
                                else -> throw IllegalStateException("This coroutine had already completed")
                            }
                    } else object : ContinuationImpl(completion, context) {
                        private var label = 0

                        override fun invokeSuspend(result: Result<Any?>): Any? =
                            when (label) {
                                0 -> {
                                    label = 1
                                    result.getOrThrow()
                                    p.invoke(receiver, this)
                                }
                                1 -> {
                                    label = 2
                                    result.getOrThrow()
                                }
                                else -> throw IllegalStateException("This coroutine had already completed")
                            }
                    }
                }
            }
        }
    }


    @Throws(IOException::class)
    override fun then(task: TaskResult): Bundle? {
        // A successful task's result is cast to Bundle, so a result that is not a Bundle throws
        // ClassCastException.
        if (task.isSuccessful()) {
            return task.getResult() as Bundle?
        }
        // Level 3 is Log.DEBUG; 22 is the length of "Error making request: " and sizes the
        // builder.
        if (Log.isLoggable("Rpc", 3)) {
            val valueOf = task.getException().toString()
            Log.d(
                "Rpc",
                java.lang.StringBuilder(valueOf.length + 22).append("Error making request: ")
                    .append(valueOf).toString()
            )
        }
        // Every failure, whatever its cause, surfaces as IOException "SERVICE_NOT_AVAILABLE" with
        // the task's exception as its cause.
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    override fun createQueue(): ArrayDeque<Any> {
        // Each call returns a new, empty deque, so callers never share one.
        return ArrayDeque()
    }

    override fun createDefault(): Any? {
        return com.google.android.gms.internal.measurement.n_2.c.h().b()
    }
}
