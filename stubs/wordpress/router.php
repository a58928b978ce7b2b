<?php
// Router for PHP's built-in server: serves /wp-content/ files from Debian's /var/lib/wordpress (as Debian's Apache alias does), else WordPress.
$path = parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH);
$file = '/var/lib/wordpress' . $path;
if (strpos($path, '/wp-content/') === 0 && strpos($path, '..') === false && is_file($file) && substr($file, -4) !== '.php') {
    header('Content-Type: ' . (mime_content_type($file) ?: 'application/octet-stream'));
    header('Content-Length: ' . filesize($file));
    readfile($file);
    return true;
}
return false;
