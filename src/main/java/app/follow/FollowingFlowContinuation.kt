package app.follow
