// polyfill
