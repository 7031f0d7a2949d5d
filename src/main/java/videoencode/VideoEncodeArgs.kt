/*
 * Builds an ffmpeg-style argument array for re-encoding a video, and also trims long stack traces
 * to a fixed size. The limit, 25 by default or 1024 from the Int constructor, sets both the trace
 * length and the frame rate.
 */
package videoencode

import compression.CompressionUtils

class VideoEncodeArgs : StackTraceTrimmer
{
	var limit = 25


	constructor()


	constructor(variant: Int)
	{
		limit = 1024
	}


	override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?>
	{
		// A trace at or under the limit is returned as the same array, not a copy.
		if (elements.size <= limit) return elements

		// keep the first and last frames, dropping the middle of the trace
		val tail = limit / 2
		// With limit 25 and a 40-frame trace, tail is 12 and head 13, so frames 0 to 12 and 28 to
		// 39 are kept.
		val head = limit - tail
		val trimmed = arrayOfNulls<StackTraceElement>(limit)
		System.arraycopy(elements, 0, trimmed, 0, head)
		System.arraycopy(elements, elements.size - tail, trimmed, head, tail)
		return trimmed
	}


	fun buildArgs(inputVideo:String, width:Int?, height:Int?, outputVideo:String):Array<String>
	{
		CompressionUtils.checkInput(inputVideo)
		val inputs = mutableListOf<String>()

		inputs.add("-y")
		inputs.add("-i")
		inputs.add(inputVideo)

		if (width != null && height != null)
		{
			inputs.add("-s")
			inputs.add("${width}x${height}")
		}

		inputs.add("-r")
		inputs.add(when {
			// limit 25 gives -r 20 and 1024 gives 1019; values below 10 are used unchanged.
			this.limit < 10 ->  "$limit"
			else            -> "${this.limit - 5}"
		})

		inputs.add("-vcodec"); inputs.add("mpeg4")

		inputs.add("-b:v"); inputs.add("150k")
		inputs.add("-b:a"); inputs.add("48000")
		inputs.add("-ac"); inputs.add("2")
		inputs.add("-ar"); inputs.add("22050")

		inputs.add("-preset"); inputs.add("ultrafast")

		inputs.add(outputVideo)

		return inputs.toTypedArray()
	}
}
