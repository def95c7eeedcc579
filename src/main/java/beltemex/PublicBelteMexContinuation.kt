package beltemex
