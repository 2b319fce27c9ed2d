/*
 * Maps a loading-step code to a string resource and reports it to LoadingState, either with
 * publish or with setMessage and true.
 */
package unnamed

public suspend fun StringResourceLoader(kind: Byte) {
  // toInt keeps the sign, so a negative byte such as -1 reaches the else branch.
  when (kind.toInt()) {
    0 -> LoadingState.publish(jp4.b(StringResources.opening_title_text.value, emptyArray()))
    1 -> LoadingState.setMessage(jp4.b(StringResources.obtaining_disk_system_information.value, emptyArray()), true)
    2 -> LoadingState.setMessage(jp4.b(StringResources.obtaining_native_core.value, emptyArray()), true)
    3 -> LoadingState.publish(jp4.b(StringResources.initialization_process.value, emptyArray()))
    4 -> LoadingState.publish(jp4.b(StringResources.checking_compatible_firmware_version.value, emptyArray()))
    5 -> LoadingState.publish(jp4.b(StringResources.performing_memory_operation.value, emptyArray()))
    // Codes 6 and 7 repeat the strings and calls of codes 0 and 1.
    6 -> LoadingState.publish(jp4.b(StringResources.opening_title_text.value, emptyArray()))
    7 -> LoadingState.setMessage(jp4.b(StringResources.obtaining_disk_system_information.value, emptyArray()), true)
    // Only code 8 and the fallback read from StringResourcesExtra.
    8 -> LoadingState.setMessage(jp4.b(StringResourcesExtra.preparing_for_execution.value, emptyArray()), true)
    else -> LoadingState.setMessage(jp4.b(StringResourcesExtra.loading_message.value, emptyArray()), true)
  }
}
