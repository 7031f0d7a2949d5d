/*
 * Captures a full generic Type, either from the type argument of an anonymous subclass or from a
 * Type passed in. It canonicalizes that type with Gson's type helpers and keeps its raw class and
 * hash. Equality compares the canonical types, so two tokens for List<String> are equal and share
 * a hash.
 */
package gson.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T>
{
	public final Class<? super T> rawType;
	public final int cachedHash;
	public final Type runtimeType;

	@SuppressWarnings("unchecked")
	public TypeToken()
	{
		Class<?> clazz = this.getClass();
		Type genericSuperclass = clazz.getGenericSuperclass();
		// A subclass declared without a type argument has a plain Class as its superclass, which
		// carries no argument to read.
		if (!(genericSuperclass instanceof Class))
		{
			// Takes the first type argument. For example, new TypeToken<List<String>>(){} gives
			// runtimeType List<String> and rawType List.
			this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
			this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
			// Computed once, because the type never changes after construction.
			this.cachedHash = this.runtimeType.hashCode();
		} else
		{
			throw new RuntimeException("Missing type parameter.");
		}
	}

	public TypeToken(Type type)
	{
		// A null type fails here, before canonicalize runs.
		Objects.requireNonNull(type);
		this.runtimeType = $Gson$Types.canonicalize(type);
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
		this.cachedHash = this.runtimeType.hashCode();
	}

	@Override
	public final int hashCode()
	{
		return this.cachedHash;
	}

	@Override
	public final boolean equals(Object obj)
	{
		boolean result = false;
		if (obj instanceof TypeToken)
		{
			TypeToken other = (TypeToken) obj;
			// Compares the types structurally, so distinct but equal Type objects still match.
			if ($Gson$Types.equals(this.runtimeType, other.runtimeType))
			{
				result = true;
			}
		}
		return result;
	}

	@Override
	public final String toString()
	{
		return $Gson$Types.typeToString(this.runtimeType);
	}
}
