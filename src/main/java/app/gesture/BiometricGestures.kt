@file:JvmName("BiometricGestures")
// Koin, kotlin and kotlinx internals under the names the shrinker gave them; the coroutine ones are
// internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.gesture

import android.content.ComponentCallbacks
import android.content.Intent
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassBacked
import org.koin.core.component.KoinComponent as ContainerAware
import enums.GestureKind
import org.koin.core.context.GlobalContext as GlobalContainer
import org.koin.core.Koin as Container
import kotlinx.coroutines.CompletedExceptionally as FailedCompletion
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN as WAITING_CHILDREN
import kotlinx.coroutines.unboxState as unwrapState
import kotlin.Result as Outcome
import kotlinx.coroutines.internal.ScopeCoroutine as ScopeTask
import kotlin.reflect.KClass as TypeRef
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Returns no gestures when gesturesAmount is 0. Otherwise the amount is clamped to 1..4, and one
 * slot is kept for the face move unless it is disabled. Example: 3 with face move enabled gives at
 * most 2 mimic gestures plus the face move. A negative amount becomes 1, which leaves only the
 * face move.
 */
internal fun Intent.buildGestures(): MutableList<GestureStep> {
    // Variables de configuración
    // Cantidad de gestos
    val gesturesAmount = getIntExtra("gesturesAmount", 3)

    // Si no hay que mostrar gestos, volvemos rápidamente
    if (gesturesAmount == 0)
        return mutableListOf()

    val disableFaceMoveGesture = getBooleanExtra("disableFaceMoveGesture", false)

    // Elegir cuántos gestos vamos a mostrar (entre 1 y 4)
    val totalGestures = gesturesAmount.coerceIn(1, 4)

    // Si el gesto de cara está habilitado, reservarle un lugar
    val maxGesturesToShow = if (disableFaceMoveGesture) totalGestures else totalGestures - 1

    // Variables para rellenar el array excepto facemovegesture mas abajo
    var allowedGestures = mutableListOf<GestureStep>()

    // Si quedan lugares, añadir los gestos de mímica a la lista
    if (maxGesturesToShow >= 1) {
        // Wink, eyes closed and smile are each added unless their disable flag is set.
        val availableGestures = mutableListOf<GestureStep>()
        // Setear tiempo total de los gestos de mímicas
        var totalTimeOfGeneralGestures = 0.0

        if (getBooleanExtra("disableWinkGesture", false).not())
            availableGestures.add(
                WinkGesture(
                    orDefault(getStringExtra("winkEyeText"), "Guiñá"),
                    getIntExtra("winkMinSeconds", 5),
                    getIntExtra("winkMaxSeconds", 8),
                    getIntExtra("winkMinimumScore", 50).clampScore(),
                    orDefault(getStringExtra("winkHelpText"), "Mantener el ojo cerrado hasta escuchar el sonido.")
                )
            )

        if (getBooleanExtra("disableEyesClosedGesture", false).not())
            availableGestures.add(
                EyesClosedGesture(
                    orDefault(getStringExtra("closeEyesText"), "Cerrá los ojos"),
                    getIntExtra("eyesClosedMinSeconds", 5),
                    getIntExtra("eyesClosedMaxSeconds", 8),
                    getIntExtra("eyesClosedMinimumScore", 50).clampScore(),
                    orDefault(getStringExtra("closeEyesHelpText"), "Mantener los dos ojos cerrados hasta escuchar el sonido.")
                )
            )

        if (getBooleanExtra("disableSmileGesture", false).not())
            availableGestures.add(
                SmileGesture(
                    orDefault(getStringExtra("smileText"), "Sonreí"),
                    getIntExtra("smileMinSeconds", 5),
                    getIntExtra("smileMaxSeconds", 8),
                    getIntExtra("smileMinimumScore", 50).clampScore(),
                    orDefault(getStringExtra("smileHelpText"), "Sonreir mostrando tus dientes.")
                )
            )

        // Indicar el tiempo total de los gestos disponibles
        totalTimeOfGeneralGestures = availableGestures.sumOf { it.threshold.toDouble() }

        // Partir de aqui se genera la elección de los gestos
        mutableListOf<GestureStep>().apply {
            // Si hay gestos disponibles, elegirlos todos con selección ponderada
            if (availableGestures.size > 0) {
                // Rellenar
                while (size != availableGestures.size) {
                    // Seleccionar seleccionar un tipo de gesto
                    val someElementSelect = Math.random() * totalTimeOfGeneralGestures
                    // Buscar un objeto correspondiente
                    var gestureTypeSelect = someElementSelect

                    // Weighted pick over the running sum of thresholds. Example: thresholds 5, 5
                    // and 8 (total 18) with a draw of 12 give 7, then 2, then -6, so index 2 is
                    // chosen.
                    val selectGesture = kotlin.run {
                        for (i in availableGestures.indices) {
                            gestureTypeSelect -= availableGestures[i].threshold.toDouble()
                            // The first gesture whose cumulative range reaches the draw wins.
                            if (!(gestureTypeSelect <= 0.0)) continue
                            return@run i
                        }
                        -1
                    }

                    // Agregar un gesto a la parrilla, los elementos no se repiten
                    if (!this.contains(availableGestures[selectGesture]))
                        // A gesture drawn again is skipped, so drawing repeats until every
                        // available gesture is in the list exactly once.
                        this.add(availableGestures[selectGesture])
                }
            }
            // Partir del aquí se rellena correctamente las secuencias
            shuffle()
            // Quitar tantos gestos demás como sea necesario
            while (size > maxGesturesToShow) removeAt(0)
            // Guardar aquí la parrilla de objetos
            allowedGestures = this
        }
    }
    // Barajar la parrilla prefinal
    allowedGestures.shuffle()

    // After the surplus mimic gestures are removed from the front of the shuffled list, a random
    // subset of maxGesturesToShow remains.
    val finalGrid = mutableListOf<GestureStep>()
    finalGrid.addAll(allowedGestures)

    // Añadir el gesto de movimiento de cara si no está desactivado
    if (!disableFaceMoveGesture) {
        val currentSize = finalGrid.size

        // Añadir al gesto de cara (Face Move Gesture)
        val text = orDefault(getStringExtra("moveFaceToLeftText"), "Mirá tu hombro izquierdo")
        // The left text is used only when the drawn kind is values()[1]; otherwise the right text
        // is used.
        val text2 = orDefault(getStringExtra("moveFaceToRightText"), "Mirá tu hombro derecho")
        val helpText =
            orDefault(getStringExtra("moveFaceHelpText"), "Girar la cara lentamente hacia los hombros.")

        val minimumAngle = getIntExtra("minimumAngle", 22)
        val maxAngleJumpAllowed = getIntExtra("maxAngleJumpAllowed", 30)

        // Selección aleatoria entre hombro izquierdo y el hombro derecho
        val intent = GestureKind.values()[Math.round(Math.random()).toInt()]
        // El segundo valor corresponde al hombro izquierdo
        val label = if (intent == GestureKind.values()[1]) text else text2

        // Inserting at the current size puts the face move last. Its side is picked by rounding
        // Math.random() to index 0 or 1.
        finalGrid.add(currentSize, MoveFaceGesture(label, intent, minimumAngle, maxAngleJumpAllowed, helpText))
    }

    return finalGrid
}

// Contenedor propio del componente o, si no lo tiene, el global
fun ComponentCallbacks.getContainer(): Container =
    when (this) {
        is ContainerAware -> getKoin()
        else -> GlobalContainer.getOrNull() ?: error("KoinApplication has not been started")
    }

/**
 * Scores outside 1..100 become 50. Example: 0 → 50, 150 → 50, 75 → 75.
 */
internal fun Int.clampScore() =
    when (this) {
        in 1..100 -> this
        else -> 50
    }

/**
 * Null or empty values use the default. A blank string such as " " is kept.
 */
@JvmName("valueOrDefault")
internal fun orDefault(value: String?, defaultValue: String) =
    value.takeIf { it.isNullOrEmpty().not() } ?: defaultValue

// Envuelve la excepción como resultado fallido
fun failure(exception: Throwable): Any = Outcome.Failure(exception)

/**
 * The cast throws ClassCastException when the TypeRef is not ClassBacked.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> TypeRef<T>.javaType(): Class<T> = (this as ClassBacked).jClass as Class<T>

// Igual que javaType, pero los tipos primitivos se devuelven como su clase envoltorio
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> TypeRef<T>.boxedJavaType(): Class<T> {
    val type = (this as ClassBacked).jClass
    // Non-primitive classes are returned as they are. Primitives map to their wrapper, for example
    // int → Integer.
    if (!type.isPrimitive) return type as Class<T>
    return when (type.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> type
    } as Class<T>
}

// Resto de la división, siempre con el signo del divisor
fun positiveModulo(value: Int, divisor: Int): Int {
    // Example: -7 % 3 is -1, so the result is 2. A zero divisor throws ArithmeticException.
    val remainder = value % divisor
    return if (remainder < 0) remainder + divisor else remainder
}

// Ejecuta el bloque en el hilo actual y devuelve su resultado o COROUTINE_SUSPENDED
fun <T, R> ScopeTask<in T>.runUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        // Exceptions thrown before the block first suspends become FailedCompletion, so they take
        // the same completion path as a normal result.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        FailedCompletion(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // A completion still waiting for children is reported as suspended.
    if (state === WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed completion is rethrown to the caller instead of being returned.
    if (state is FailedCompletion) throw state.cause
    return state.unwrapState()
}

fun throwIfFailure(value: Any?) {
    if (value is Outcome.Failure) throw value.exception
}
