package app.chatbot.callbacks2
