/*
 * Exposes kotlinx.serialization's built-in serializers through public accessors: companion
 * extension properties for primitive, unsigned, time and Uuid types, and factory functions for
 * arrays, lists, maps, pairs, triples and map entries. Each member forwards in one line to a class
 * or object in kotlinx.serialization.internal, so the encoding comes from that library unchanged.
 * Composite factories take element serializers, so nested types are built by composing calls, e.g.
 * MapSerializer(String.serializer, ListSerializer(Int.serializer)).
 */
package serialization.builtin

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.InstantSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.UuidSerializer

/**
 * Each getter sits on the type's companion, so it is read as Int.serializer and returns the
 * library's shared object rather than a new instance.
 */
public val Byte.Companion.serializer: KSerializer<Byte> get() = ByteSerializer
public val Char.Companion.serializer: KSerializer<Char> get() = CharSerializer
public val Double.Companion.serializer: KSerializer<Double> get() = DoubleSerializer
public val Float.Companion.serializer: KSerializer<Float> get() = FloatSerializer
public val Int.Companion.serializer: KSerializer<Int> get() = IntSerializer
public val Long.Companion.serializer: KSerializer<Long> get() = LongSerializer
public val Short.Companion.serializer: KSerializer<Short> get() = ShortSerializer
public val String.Companion.serializer: KSerializer<String> get() = StringSerializer
/**
 * The opt-in covers only this getter's use of the experimental time API; callers need no opt-in of
 * their own.
 */
@OptIn(ExperimentalTime::class)
public val Duration.Companion.serializer: KSerializer<Duration> get() = DurationSerializer
@OptIn(ExperimentalTime::class)
public val Instant.Companion.serializer: KSerializer<Instant> get() = InstantSerializer
@OptIn(ExperimentalUuidApi::class)
public val Uuid.Companion.serializer: KSerializer<Uuid> get() = UuidSerializer


/**
 * Annotated with the experimental marker itself, so callers must opt in. The KClass is needed
 * because an Array<E> cannot be created from E alone at runtime, and the serializer uses it to
 * build the decoded array.
 */
@ExperimentalSerializationApi
public fun <T : Any, E : T?> ArraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> = ReferenceArraySerializer(kClass, elementSerializer)

/**
 * These array factories take no arguments and return library objects, so repeated calls yield the
 * same serializer.
 */
public fun BooleanArraySerializer(): KSerializer<BooleanArray> = kotlinx.serialization.internal.BooleanArraySerializer
public fun ByteArraySerializer(): KSerializer<ByteArray> = kotlinx.serialization.internal.ByteArraySerializer
public fun CharArraySerializer(): KSerializer<CharArray> = kotlinx.serialization.internal.CharArraySerializer
public fun DoubleArraySerializer(): KSerializer<DoubleArray> = kotlinx.serialization.internal.DoubleArraySerializer
public fun FloatArraySerializer(): KSerializer<FloatArray> = kotlinx.serialization.internal.FloatArraySerializer
public fun IntArraySerializer(): KSerializer<IntArray> = kotlinx.serialization.internal.IntArraySerializer
/**
 * Decoding always produces an ArrayList.
 */
public fun <T> ListSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> = ArrayListSerializer(elementSerializer)
public fun LongArraySerializer(): KSerializer<LongArray> = kotlinx.serialization.internal.LongArraySerializer
public fun ShortArraySerializer(): KSerializer<ShortArray> = kotlinx.serialization.internal.ShortArraySerializer
/**
 * The first serializer handles Pair.first and the second handles Pair.second.
 */
public fun <A, B> PairSerializer(
    keySerializer: KSerializer<A>,
    valueSerializer: KSerializer<B>
): KSerializer<Pair<A, B>> = kotlinx.serialization.internal.PairSerializer(
    keySerializer,
    valueSerializer
)

public fun <K, V> MapEntrySerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map.Entry<K, V>> = kotlinx.serialization.internal.MapEntrySerializer(
    keySerializer,
    valueSerializer
)

/**
 * No value of Nothing exists, so this serializer describes the type but never has an instance to
 * encode.
 */
public fun NothingSerializer(): KSerializer<Nothing> = kotlinx.serialization.internal.NothingSerializer
/**
 * Backed by LinkedHashMapSerializer, so a decoded map keeps entries in the order they were read.
 */
public fun <K, V> MapSerializer(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>
): KSerializer<Map<K, V>> = LinkedHashMapSerializer(
    keySerializer,
    valueSerializer
)

public fun <A, B, C> TripleSerializer(
    aSerializer: KSerializer<A>,
    bSerializer: KSerializer<B>,
    cSerializer: KSerializer<C>
): KSerializer<Triple<A, B, C>> = kotlinx.serialization.internal.TripleSerializer(
    aSerializer,
    bSerializer,
    cSerializer
)

public fun UByteArraySerializer(): KSerializer<UByteArray> = kotlinx.serialization.internal.UByteArraySerializer
public fun UIntArraySerializer(): KSerializer<UIntArray> = kotlinx.serialization.internal.UIntArraySerializer
public fun ULongArraySerializer(): KSerializer<ULongArray> = kotlinx.serialization.internal.ULongArraySerializer
public fun UShortArraySerializer(): KSerializer<UShortArray> = kotlinx.serialization.internal.UShortArraySerializer
/**
 * Checks the descriptor at runtime. A serializer that is already nullable comes back unchanged
 * through an unchecked cast, so wrappers never nest; any other serializer is wrapped in
 * NullableSerializer. For example, Int.serializer comes back wrapped.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class)
public fun <T : Any> KSerializer<T>.withNullability(): KSerializer<T?> = if (this.descriptor.isNullable) (this as KSerializer<T?>) else NullableSerializer(this)
public val UByte.Companion.serializer: KSerializer<UByte> get() = UByteSerializer
public val UInt.Companion.serializer: KSerializer<UInt> get() = UIntSerializer
public val ULong.Companion.serializer: KSerializer<ULong> get() = ULongSerializer
public val UShort.Companion.serializer: KSerializer<UShort> get() = UShortSerializer
/**
 * Unit is an object with no companion, so this property extends Unit itself and is read as
 * Unit.serializer.
 */
public val Unit.serializer: KSerializer<Unit> get() = UnitSerializer
/**
 * Unlike its neighbours, this property is named booleanSerializer and is read as
 * Boolean.booleanSerializer.
 */
public val Boolean.Companion.booleanSerializer: KSerializer<Boolean> get() = BooleanSerializer
