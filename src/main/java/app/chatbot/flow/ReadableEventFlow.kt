package app.chatbot.flow

import kotlinx.coroutines.flow.Flow

// Purpose: Represents a hot flow that only supports observation/collection.
// Description: This interface prevents callers from emitting new events directly
//              to the underlying flow. It is ideal for scenarios where consumers
//              need to subscribe to events but should not push them, enforcing
//              a one-way data flow (producer -> consumer).
interface ReadableEventFlow<T> : Flow<T>
